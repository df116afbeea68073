/*
 * Acts as the flatMap step of two request pipelines, chosen by the constructor used. A non-null
 * provider takes the single-entity path and ignores the incoming value. Otherwise the incoming
 * value is the batch payload, which is sent over the network client. Fields unused on a path stay
 * null.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Sends a request: for AdProvider, gets the entity its ad response; for AdResolver, stamps the
 * entities' request time and sends the batch payload to the URL over the network client.
 */
public final class AdRequestExecutor<T, R> implements Function<T, SingleSource<R>> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final AdResolver resolver;
    public final List<AdRequest> requests;
    public final List<AdEntity> entities;
    public final Ref.ObjectRef<String> url;
    public final AdRequestOrigin origin;
    public final AdType requestType;

    public AdRequestExecutor(AdProvider provider, AdEntity adEntity) {
        this(provider, adEntity, null, null, null, null, null, null);
    }

    public AdRequestExecutor(AdResolver resolver, List<AdRequest> requests, List<AdEntity> entities,
            Ref.ObjectRef<String> url, AdRequestOrigin origin, AdType requestType) {
        this(null, null, resolver, requests, entities, url, origin, requestType);
    }

    private AdRequestExecutor(AdProvider provider, AdEntity adEntity, AdResolver resolver, List<AdRequest> requests,
            List<AdEntity> entities, Ref.ObjectRef<String> url, AdRequestOrigin origin, AdType requestType) {
        this.provider = provider;
        this.adEntity = adEntity;
        this.resolver = resolver;
        this.requests = requests;
        this.entities = entities;
        this.url = url;
        this.origin = origin;
        this.requestType = requestType;
    }

    @Override
    public final SingleSource<R> apply(T value) {
        // A non-null provider selects the single-entity path. The resolver path needs resolver,
        // entities, url and requests to be set.
        if (provider != null) {
            return (SingleSource<R>) provider.getAdEntityWithAdResponse(adEntity);
        }
        // One clock reading is shared by the whole batch, so all entities get the same request
        // timestamp. Entities without lifecycle info are skipped.
        long now = AdResolver.clockOf(resolver).currentTimeMillis();
        for (AdEntity entity : entities) {
            AdLifecycleInfo lifecycle = entity.getAdLifecycleInfo();
            if (lifecycle != null) {
                lifecycle.setRequestTimestamp(now);
            }
        }
        // The casts are unchecked: on this path the input must be an AdRequestPayload, or a
        // ClassCastException is thrown. The timeout comes from the request list.
        return (SingleSource<R>) AdResolver.networkClientOf(resolver)
                .send(url.element, (AdRequestPayload) value, resolver.getNetworkTimeoutSeconds(requests));
    }
}
