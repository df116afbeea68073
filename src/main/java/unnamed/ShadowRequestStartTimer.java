/*
 * Receives a subscription's Disposable and stores the provider clock's elapsedRealtime in the
 * LongRef, where code holding the same ref can subtract it to get a latency. Each call overwrites
 * the value, so only the latest start is kept.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * Records when the shadow request starts.
 */
public final class ShadowRequestStartTimer implements Consumer<Disposable> {
    public final AdProvider provider;
    public final Ref.LongRef startTime;

    public ShadowRequestStartTimer(AdProvider provider, Ref.LongRef startTime) {
        this.provider = provider;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Disposable disposable) {
        startTime.element = AdProvider.clockOf(provider).elapsedRealtime();
    }
}
