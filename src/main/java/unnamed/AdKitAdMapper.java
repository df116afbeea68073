/*
 * Maps each AdMediaMetaData emitted in an RxJava chain to an AdKitAd that pairs it with a fixed ad
 * entity, an analytics handle and a timestamp.
 */
package unnamed;

import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdMediaMetaData;

import io.reactivex.functions.Function;

public final class AdKitAdMapper<T, R> implements Function<AdMediaMetaData, AdKitAd> {
    public final AdEntity adEntity;
    public final ClockSource clock;
    public final Analytics analytics;

    public AdKitAdMapper(AdEntity adEntity, ClockSource clock, Analytics analytics) {
        this.adEntity = adEntity;
        this.clock = clock;
        this.analytics = analytics;
    }

    @Override // io.reactivex.functions.Function
    public final AdKitAd apply(AdMediaMetaData it) {
        // The clock is read on every apply, so each ad is stamped with the time it was mapped
        // rather than the time this mapper was built.
        return new AdKitAd(this.adEntity, this.clock.now(), this.analytics, it);
    }
}
