package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the schedulers from its provider when the lazy value is first read.
 */
public final class LazySchedulers extends Lambda<SchedulersProvider> implements Function0<SchedulersProvider> {
    public final Provider<SchedulersProvider> provider;

    public LazySchedulers(Provider<SchedulersProvider> provider) {
        // Arity 0 is the argument count the Kotlin Lambda base reports, and it must match
        // Function0.
        super(0);
        this.provider = provider;
    }

    @Override
    public final SchedulersProvider invoke() {
        return provider.get();
    }
}
