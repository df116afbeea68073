package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * Records, on subscribe, the client's clock as the start time of the load.
 */
public final class AdsLoadStartHandler implements Consumer<Disposable> {
    public final AdsLoader loader;
    public final LongRef loadStart;

    public AdsLoadStartHandler(AdsLoader loader, LongRef loadStart) {
        this.loader = loader;
        this.loadStart = loadStart;
    }

    /**
     * Written on each subscription, so subscribing again restarts the timing that the response
     * mapper reads.
     */
    @Override
    public final void accept(Disposable disposable) {
        loadStart.element = AdsLoader.getClient(loader).elapsedRealtime();
    }
}
