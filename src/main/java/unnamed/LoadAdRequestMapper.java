/*
 * flatMap step run once settings are emitted. The settings value is ignored and only marks when to
 * call requestAdResponse with the request and entity captured at construction.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Requests the ad response for the entity made for the request.
 */
public final class LoadAdRequestMapper implements Function<Settings, SingleSource<AdEntity>> {
    public final AdProvider provider;
    public final AdRequest adRequest;
    public final AdEntity adEntity;

    public LoadAdRequestMapper(AdProvider provider, AdRequest adRequest, AdEntity adEntity) {
        this.provider = provider;
        this.adRequest = adRequest;
        this.adEntity = adEntity;
    }

    @Override
    public final SingleSource<AdEntity> apply(Settings settings) {
        return provider.requestAdResponse(adRequest, adEntity);
    }
}
