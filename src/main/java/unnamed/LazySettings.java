package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the settings from its provider when the lazy value is first read.
 */
public final class LazySettings extends Lambda<Settings> implements Function0<Settings> {
    public final Provider<Settings> provider;

    public LazySettings(Provider<Settings> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Settings invoke() {
        // Called again on every invoke. Whether the same Settings comes back is up to the
        // provider.
        return provider.get();
    }
}
