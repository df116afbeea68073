/*
 * flatMap step that turns one batch SnapAdsResponse into a stream of results by calling
 * resolver.handleResponse with the entities and request type captured at construction.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Maps the batch response to one result per entity's request.
 */
public final class AdResponseHandler<T> implements Function<SnapAdsResponse, ObservableSource<AdResolveResult>> {
    public final AdResolver resolver;
    public final List<AdEntity> entities;
    public final AdType requestType;

    public AdResponseHandler(AdResolver resolver, List<AdEntity> entities, AdType requestType) {
        this.resolver = resolver;
        this.entities = entities;
        this.requestType = requestType;
    }

    @Override
    public final ObservableSource<AdResolveResult> apply(SnapAdsResponse response) {
        // All mapping work is in handleResponse. This class only binds the entities and type so
        // the call fits RxJava's one-argument Function.
        return resolver.handleResponse(entities, response, requestType);
    }
}
