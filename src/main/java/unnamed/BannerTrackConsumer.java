/*
 * Handles a successful banner ad track. It bumps the session's track sequence number for banner
 * interactions, emits an impression-recorded event on the presenter's internal banner subject, and
 * logs whether this was an action track. The Boolean passed in is never read.
 */
package unnamed;

import com.snap.adkit.external.BannerAdImpressionRecorded;
import com.snap.adkit.presenter.BannerPresenterImpl;
import io.reactivex.functions.Consumer;

public final class BannerTrackConsumer<T> implements Consumer<Boolean> {
    public final boolean actionTrack;
    public final BannerPresenterImpl presenter;

    public BannerTrackConsumer(BannerPresenterImpl bannerPresenterImpl, boolean actionTrack) {
        this.presenter = bannerPresenterImpl;
        this.actionTrack = actionTrack;
    }

    @Override
    public final void accept(Boolean fired) {
        this.presenter.adKitSession.incrementTrackSequenceNumberForBannerInteraction();
        this.presenter.adKitBannerInternalEventSubject.onNext(BannerAdImpressionRecorded.INSTANCE);
        this.presenter.logger.ads("BannerPresenterImpl", "successfully fired additional format ad track (action track: " + this.actionTrack + ")");
    }
}
