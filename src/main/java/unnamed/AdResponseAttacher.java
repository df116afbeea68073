package unnamed;

import io.reactivex.functions.Function;

/**
 * Updates the entity with the result and with the response stored for it.
 */
public final class AdResponseAttacher<T> implements Function<AdResolveResult, AdEntity> {
    public final AdProvider provider;
    public final AdEntity adEntity;

    public AdResponseAttacher(AdProvider provider, AdEntity adEntity) {
        this.provider = provider;
        this.adEntity = adEntity;
    }

    /**
     * A result without a cache entry updates the entity with a null response.
     */
    @Override
    public final AdEntity apply(AdResolveResult result) {
        AdCacheEntry entry = result.getAdCacheEntry();
        return AdProvider.updateAdEntity(provider, adEntity, result, entry != null ? entry.getResponse() : null);
    }
}
