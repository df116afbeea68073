package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the ad resolver that AdProvider fetches through when the lazy value is first read.
 */
public final class LazyAdResolver extends Lambda<AdResolver> implements Function0<AdResolver> {
    public final Provider<AdResolver> provider;

    public LazyAdResolver(Provider<AdResolver> provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Each invoke asks the provider again; nothing is cached in this class.
     */
    @Override
    public final AdResolver invoke() {
        return provider.get();
    }
}
