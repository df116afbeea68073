package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the endpoint provider from its provider when the lazy value is first read.
 */
public final class LazyAdEndpointProvider extends Lambda<AdEndpointProvider> implements Function0<AdEndpointProvider> {
    public final Provider<AdEndpointProvider> provider;

    public LazyAdEndpointProvider(Provider<AdEndpointProvider> provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Each invoke asks the provider again; nothing is cached in this class.
     */
    @Override
    public final AdEndpointProvider invoke() {
        return provider.get();
    }
}
