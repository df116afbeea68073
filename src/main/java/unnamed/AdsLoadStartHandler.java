package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Records, on subscribe, the client's clock as the start time of the load.
 */
public final class AdsLoadStartHandler implements Consumer<Disposable> {
    public final AdsLoader loader;
    public final LongHolder loadStart;

    public AdsLoadStartHandler(AdsLoader loader, LongHolder loadStart) {
        this.loader = loader;
        this.loadStart = loadStart;
    }

    @Override
    public final void accept(Disposable disposable) {
        loadStart.value = AdsLoader.getClient(loader).elapsedRealtime();
    }
}
