package unnamed;

import io.reactivex.functions.Function;

/**
 * Reports a failed shadow request and goes on with the entity as if none had been made.
 */
public final class ShadowResponseFallback<T> implements Function<Throwable, AdEntity> {
    public final AdProvider provider;
    public final AdEntity adEntity;

    public ShadowResponseFallback(AdProvider provider, AdEntity adEntity) {
        this.provider = provider;
        this.adEntity = adEntity;
    }

    @Override
    public final AdEntity apply(Throwable error) {
        // The error is reported and not rethrown, so a shadow failure does not fail the request
        // along with it.
        new ShadowRequestErrorHandler(provider).invoke(error);
        return adEntity;
    }
}
