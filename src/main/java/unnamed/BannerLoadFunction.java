package unnamed;

import com.snap.adkit.external.AdsLoadedFailed;
import com.snap.adkit.presenter.BannerPresenterImpl;

import java.io.File;

public final class BannerLoadFunction<T, R> implements StreamFunction {
  public final BannerPresenterImpl this$0;

  public BannerLoadFunction(BannerPresenterImpl $receiver) {
    this.this$0 = $receiver;
  }

  /**
   * Pairs the banner media file with its package id; when either is missing, it reports
   * AdsLoadedFailed to the presenter, logs the failure and returns an error Maybe.
   */
  public final MaybeStreamSource<? extends ValuePair<File, String>> apply(ValuePair<? extends OptionalValue<File>, String> $dstr$bannerMediaFileResult$bannerAdPackageId) {
    MaybeStreamSource qoJust;
    OptionalValue bannerMediaFileResult = $dstr$bannerMediaFileResult$bannerAdPackageId.first();
    String bannerAdPackageId = $dstr$bannerMediaFileResult$bannerAdPackageId.second();
    // A null wrapper, an empty OptionalValue and a null package id all count as a failure.
    if (bannerMediaFileResult == null || !bannerMediaFileResult.isPresent() || bannerAdPackageId == null) {
      Throwable em = new Throwable("Media file or package ID not found");
      this.this$0.adKitBannerInternalEventSubject.onNext(new AdsLoadedFailed(em));
      this.this$0.logger.ads("BannerPresenterImpl", "Failed to load banner ad - media file or package ID not found");
      return MaybeStream.error(em);
    }
    this.this$0.logger.ads("BannerPresenterImpl", "Successfully loaded banner ad");
    qoJust = MaybeStream.just(PairFactory.of(bannerMediaFileResult.get(), bannerAdPackageId));
    return qoJust;
  }

  @Override
  public Object apply(Object o) {
    return apply((ValuePair) o);
  }
}
