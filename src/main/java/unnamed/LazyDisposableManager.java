package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the disposable manager from its provider when the lazy value is first read.
 */
public final class LazyDisposableManager extends Lambda<DisposableManager> implements Function0<DisposableManager> {
    public final Provider<DisposableManager> provider;

    public LazyDisposableManager(Provider<DisposableManager> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final DisposableManager invoke() {
        // Each invoke calls the provider again, so any one-time behaviour depends on the lazy
        // holder wrapping this.
        return provider.get();
    }
}
