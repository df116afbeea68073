package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the ad store from its provider when the lazy value is first read.
 */
public final class LazyAdStore extends Lambda<AdStore> implements Function0<AdStore> {
    public final Provider<AdStore> provider;

    public LazyAdStore(Provider<AdStore> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final AdStore invoke() {
        // Each invoke asks the provider again. Only a lazy holder around this makes it run once.
        return provider.get();
    }
}
