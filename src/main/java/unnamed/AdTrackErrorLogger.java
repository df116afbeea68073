package unnamed;

import io.reactivex.functions.Consumer;

import com.snap.adkit.presenter.BannerPresenterImpl;

public final class AdTrackErrorLogger<T> implements Consumer<Throwable> {
    public final BannerPresenterImpl presenter;

    public AdTrackErrorLogger(BannerPresenterImpl bannerPresenterImpl) {
        this.presenter = bannerPresenterImpl;
    }

    /**
     * The error itself is not logged, only a fixed message.
     */
    @Override
    public final void accept(Throwable th2) {
        presenter.logger.ads("BannerPresenterImpl", "Failed to fire ad track");
    }
}
