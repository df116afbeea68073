/*
 * Ignores its input and looks up a cached shadow ad under the entity's client id. With none
 * cached, it emits the entity at once. Otherwise it resolves the shadow ad's response, passes the
 * result to reportInvalidShadowResponse, and records the time since startTime as SHADOW_AD_RESOLVE
 * latency.
 */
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
        AdEntity shadowAd = AdProvider.adCacheOf(provider).getAd(adEntity.getAdClientId());
        if (shadowAd == null) {
            return Single.just(adEntity);
        }
        return provider.getAdEntityWithAdResponse(shadowAd).map(resolved -> {
            AdProvider.reportInvalidShadowResponse(provider, resolved);
            // startTime must be set before this runs. Left at its default of 0, the latency is the
            // whole elapsedRealtime, for example 120000 - 0 = 120000.
            long latency = AdProvider.clockOf(provider).elapsedRealtime() - startTime.element;
            AdProvider.metricsOf(provider).recordLatency(AdMetric.SHADOW_AD_RESOLVE, latency);
            // The shadow result is dropped; the caller always gets the original adEntity.
            return adEntity;
        });
    }
}
