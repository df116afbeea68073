package unnamed;

import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdMediaMetaData;

import io.reactivex.functions.Function;

public final class AdKitAdMapper<T, R> implements Function<AdMediaMetaData, AdKitAd> {
    public final AdEntity config;
    public final ClockSource recorderFactory;
    public final Analytics emitter;

    public AdKitAdMapper(AdEntity config, ClockSource recorderFactory, Analytics supplier) {
        this.config = config;
        this.recorderFactory = recorderFactory;
        this.emitter = supplier;
    }

    @Override // io.reactivex.functions.Function
    public final AdKitAd apply(AdMediaMetaData it) {
        // The time is read on each call, so every ad carries the moment it was mapped, not when
        // the mapper was built.
        return new AdKitAd(this.config, this.recorderFactory.now(), this.emitter, it);
    }
}
