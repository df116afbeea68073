/*
 * Removes the entity's request from the provider's pending-request map once a result arrives, then
 * passes the result on unchanged as a Single. FullAdErrorHandler also calls the static
 * endPendingRequest, so success and failure clear the same entry.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

/**
 * Ends the request in flight once its result is made, and passes the result on.
 */
public final class FullAdResultHandler implements Function<AdResolveResult, SingleSource<AdResolveResult>> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final Subject<AdResolveResult> subject;

    public FullAdResultHandler(AdProvider provider, AdEntity adEntity, Subject<AdResolveResult> subject) {
        this.provider = provider;
        this.adEntity = adEntity;
        this.subject = subject;
    }

    @Override
    public final SingleSource<AdResolveResult> apply(AdResolveResult result) {
        // Removal runs before the result is emitted. A caller reacting to the result with an equal
        // request therefore finds no pending entry and sends a new one.
        endPendingRequest(provider, adEntity);
        return Single.just(result);
    }

    static void endPendingRequest(AdProvider provider, AdEntity adEntity) {
        // Locks on the map itself, so this removal does not interleave with other code that
        // synchronizes on the same map.
        synchronized (provider.getPendingAdResponseRequestMap()) {
            provider.getPendingAdResponseRequestMap().remove(AdQueries.requestKey(adEntity.getAdRequest()));
        }
    }
}
