package unnamed;

import com.snap.adkit.external.AdsLoadedFailed;
import com.snap.adkit.presenter.BannerPresenterImpl;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import java.io.File;
import java.util.Optional;
import kotlin.Pair;

public final class BannerLoadFunction<T, R> implements Function {
  public final BannerPresenterImpl this$0;

  public BannerLoadFunction(BannerPresenterImpl $receiver) {
    this.this$0 = $receiver;
  }

  /**
   * Pairs the banner media file with its package id; when either is missing, it reports
   * AdsLoadedFailed to the presenter, logs the failure and returns an error Maybe.
   */
  public final MaybeSource<? extends Pair<File, String>> apply(Pair<? extends Optional<File>, String> $dstr$bannerMediaFileResult$bannerAdPackageId) {
    MaybeSource qoJust;
    Optional bannerMediaFileResult = $dstr$bannerMediaFileResult$bannerAdPackageId.getFirst();
    String bannerAdPackageId = $dstr$bannerMediaFileResult$bannerAdPackageId.getSecond();
    // A null wrapper, an empty Optional and a null package id all count as a failure.
    if (bannerMediaFileResult == null || !bannerMediaFileResult.isPresent() || bannerAdPackageId == null) {
      Throwable em = new Throwable("Media file or package ID not found");
      this.this$0.adKitBannerInternalEventSubject.onNext(new AdsLoadedFailed(em));
      this.this$0.logger.ads("BannerPresenterImpl", "Failed to load banner ad - media file or package ID not found");
      return Maybe.error(em);
    }
    this.this$0.logger.ads("BannerPresenterImpl", "Successfully loaded banner ad");
    qoJust = Maybe.just(PairFactory.INSTANCE.a(bannerMediaFileResult.get(), bannerAdPackageId));
    return qoJust;
  }

  @Override
  public Object apply(Object o) {
    return apply((Pair) o);
  }
}
