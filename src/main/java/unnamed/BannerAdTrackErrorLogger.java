/*
 * Error consumer for an RxJava stream that logs a fixed message through the banner presenter's
 * logger; the Throwable itself is neither logged nor rethrown.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.snap.adkit.presenter.BannerPresenterImpl;

public final class BannerAdTrackErrorLogger<T> implements Consumer<Throwable> {
    public final BannerPresenterImpl presenter;

    public BannerAdTrackErrorLogger(BannerPresenterImpl bannerPresenterImpl) {
        this.presenter = bannerPresenterImpl;
    }

    @Override
    public final void accept(Throwable error) {
        presenter.logger.ads("BannerPresenterImpl", "Failed to fire ad track");
    }
}
