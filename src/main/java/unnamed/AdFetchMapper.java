package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Fetches the entity's ad from the endpoint's host and path, and pairs the response with the entity.
 */
public final class AdFetchMapper<T> implements Function<AdEntity, ObservableSource<AdFetchResult>> {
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
    public final ObservableSource<AdFetchResult> apply(AdEntity adEntity) {
        return AdProvider.access$bannerProvider(provider).requestAd(hostAndPath, adType, adEntity.getAdRequest())
                .map(response -> new AdFetchResult(adEntity, response, adType, isHit));
    }
}
