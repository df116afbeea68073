/*
 * Consumer called with each resolve result. It passes the result and the captured request list to
 * the resolver's two metric loggers, and only the prefetch logger also gets the entities.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * Logs the multi-auction and prefetch metrics of each result.
 */
public final class AdResolveSuccessAction implements Consumer<AdResolveResult> {
    public final AdResolver resolver;
    public final boolean forSubscription;
    public final List<AdRequest> requests;
    public final List<AdEntity> entities;

    public AdResolveSuccessAction(AdResolver resolver, boolean forSubscription, List<AdRequest> requests,
            List<AdEntity> entities) {
        this.resolver = resolver;
        this.forSubscription = forSubscription;
        this.requests = requests;
        this.entities = entities;
    }

    @Override
    public final void accept(AdResolveResult result) {
        // Multi-auction metrics are logged before prefetch metrics. Both use the same requests
        // list captured at construction.
        resolver.logMultiAuctionMetrics(requests, result);
        resolver.logPrefetchMetrics(requests, result, entities);
    }
}
