// Stands in for the ad library's no-fill ad player: the tracker, logger and event subject its steps use.
package com.snap.adkit.player;

import com.snap.adkit.external.InternalAdKitEvent;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import unnamed.Logger;

public class NoFillAdPlayer {
    public final Provider<?> adTracker;
    public final Logger logger;
    private final Subject<InternalAdKitEvent> internalEventSubject;

    public NoFillAdPlayer(Object disposableManager, Object adPlaybackProvider, Provider<?> adTracker, Object adKitSession, Logger logger,
                          Object trackFactory, Object deviceInfoSupplier, Object schedulers, Subject<InternalAdKitEvent> internalEventSubject,
                          Object preference, Object latestAds, Object clock, Object delayTimersManager, Object adTweakDataSubject) {
        this.adTracker = adTracker;
        this.logger = logger;
        this.internalEventSubject = internalEventSubject;
    }

    public Subject<InternalAdKitEvent> getInternalEventSubject() { return internalEventSubject; }
}
