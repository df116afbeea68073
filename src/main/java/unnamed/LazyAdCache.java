package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the ad cache from its provider when the lazy value is first read.
 */
public final class LazyAdCache extends Lambda<AdCache> implements Function0<AdCache> {
    public final Provider<AdCache> provider;

    public LazyAdCache(Provider<AdCache> provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Each invoke asks the provider again; nothing is cached in this class.
     */
    @Override
    public final AdCache invoke() {
        return provider.get();
    }
}
