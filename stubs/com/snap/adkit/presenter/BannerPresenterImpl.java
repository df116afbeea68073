// Stands in for the ad library's banner presenter: the state and services its banner steps use.
package com.snap.adkit.presenter;

import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.InternalAdKitEvent;
import io.reactivex.Flowable;
import io.reactivex.subjects.Subject;
import org.reactivestreams.Publisher;
import unnamed.Logger;

public class BannerPresenterImpl implements BannerPresenter {
    public final Logger logger;
    public final Subject<InternalAdKitEvent> adKitBannerInternalEventSubject;
    public final AdKitSession adKitSession;
    public AdKitAd loadedAd;
    public String packageId;

    public BannerPresenterImpl(Logger logger, Object adKitRepository, Object schedulers, Subject<InternalAdKitEvent> adKitBannerInternalEventSubject,
                               Object adTweakDataSubject, Object adKitTrackRepository, AdKitSession adKitSession) {
        this.logger = logger;
        this.adKitBannerInternalEventSubject = adKitBannerInternalEventSubject;
        this.adKitSession = adKitSession;
    }

    public Publisher<Boolean> fireAdTrack(boolean actionTrack) { return Flowable.just(actionTrack); }
}
