/*
 * Maps one ad entity to the stream of resolve results by asking the provider's resolver to resolve
 * a one-element list holding that entity. Wrapping the entity lets a single entity go through the
 * batch resolve call.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Resolves the entity's ad through the resolver at the endpoint's host and path.
 */
public final class AdFetchMapper<T> implements Function<AdEntity, ObservableSource<AdResolveResult>> {
    public final AdProvider provider;
    public final String hostAndPath;
    public final AdType adType;
    public final boolean isHit;

    public AdFetchMapper(AdProvider provider, String hostAndPath, AdType adType, boolean isHit) {
        this.provider = provider;
        this.hostAndPath = hostAndPath;
        this.adType = adType;
        this.isHit = isHit;
    }

    @Override
    public final ObservableSource<AdResolveResult> apply(AdEntity adEntity) {
        // Host and path, ad type and hit flag are fixed at construction, so every entity passed
        // through one mapper is resolved against the same endpoint and type.
        return AdProvider.adResolverOf(provider).resolveAds(hostAndPath, CollectionsKt.listOf(adEntity), adType, isHit);
    }
}
