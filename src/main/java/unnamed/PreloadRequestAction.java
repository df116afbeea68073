/*
 * Receives a subscription's Disposable and ignores it. It publishes the stored request id on the
 * provider's pub-sub, so every call announces the same id again.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Announces the preloaded request id on the pub-sub.
 */
public final class PreloadRequestAction implements Consumer<Disposable> {
    public final AdProvider provider;
    public final String requestId;

    public PreloadRequestAction(AdProvider provider, String requestId) {
        this.provider = provider;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Disposable disposable) {
        AdProvider.pubSubOf(provider).publish(requestId);
    }
}
