package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref;

/**
 * Resolves the shadow copy of the entity, reports its response and latency, then goes on with the
 * entity itself.
 */
public final class ShadowResponseHandler implements Function<Object, SingleSource<AdEntity>> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final Ref.LongRef startTime;

    public ShadowResponseHandler(AdProvider provider, AdEntity adEntity, Ref.LongRef startTime) {
        this.provider = provider;
        this.adEntity = adEntity;
        this.startTime = startTime;
    }

    @Override
    public final SingleSource<AdEntity> apply(Object config) {
        AdEntity shadowAd = AdProvider.access$adCacheProvider(provider).getAd(adEntity.getAdClientId());
        if (shadowAd == null) {
            return Single.just(adEntity);
        }
        return provider.getAdEntityWithAdResponse(shadowAd).map(resolved -> {
            AdProvider.access$reportInvalidShadowResponse(provider, resolved);
            long latency = AdProvider.access$getClock$p(provider).elapsedRealtime() - startTime.element;
            AdProvider.access$metricsProvider(provider).recordLatency(AdMetric.SHADOW_AD_RESOLVE, latency);
            return adEntity;
        });
    }
}
