package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

/**
 * Ends the failed request in flight, so a later equal request is sent anew.
 */
public final class FullAdErrorHandler implements Consumer<Throwable> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final Subject<AdResolveResult> subject;

    public FullAdErrorHandler(AdProvider provider, AdEntity adEntity, Subject<AdResolveResult> subject) {
        this.provider = provider;
        this.adEntity = adEntity;
        this.subject = subject;
    }

    /**
     * The subject gets nothing here, so callers waiting on it receive neither a result nor an
     * error from this handler.
     */
    @Override
    public final void accept(Throwable error) {
        FullAdResultHandler.endPendingRequest(provider, adEntity);
    }
}
