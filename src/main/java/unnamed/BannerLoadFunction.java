/*
 * RxJava Function that turns a pair of an optional banner media file and a package id into a Maybe
 * of the file paired with the id. If either is missing, it sends AdsLoadedFailed to the
 * presenter's event subject, logs the failure, and returns an error Maybe with the same Throwable.
 */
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
  public final BannerPresenterImpl presenter;

  public BannerLoadFunction(BannerPresenterImpl presenter) {
    this.presenter = presenter;
  }

  public final MaybeSource<? extends Pair<File, String>> apply(Pair<? extends Optional<File>, String> bannerMediaFileResultAndPackageId) {
    MaybeSource result;
    Optional bannerMediaFileResult = bannerMediaFileResultAndPackageId.getFirst();
    String bannerAdPackageId = bannerMediaFileResultAndPackageId.getSecond();
    // A null wrapper, an empty Optional and a null package id all count as a failure.
    if (bannerMediaFileResult == null || !bannerMediaFileResult.isPresent() || bannerAdPackageId == null) {
      Throwable error = new Throwable("Media file or package ID not found");
      this.presenter.adKitBannerInternalEventSubject.onNext(new AdsLoadedFailed(error));
      this.presenter.logger.ads("BannerPresenterImpl", "Failed to load banner ad - media file or package ID not found");
      return Maybe.error(error);
    }
    this.presenter.logger.ads("BannerPresenterImpl", "Successfully loaded banner ad");
    // On success the Optional is unwrapped, so downstream receives a plain File and the id.
    result = Maybe.just(PairFactory.INSTANCE.apply(bannerMediaFileResult.get(), bannerAdPackageId));
    return result;
  }

  /**
   * The raw Function entry point casts its argument to Pair and hands it to the typed method, so
   * any other argument type throws ClassCastException.
   */
  @Override
  public Object apply(Object bannerMediaFileResultAndPackageId) {
    return apply((Pair) bannerMediaFileResultAndPackageId);
  }
}
