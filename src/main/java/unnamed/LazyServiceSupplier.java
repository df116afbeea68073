/*
 * Wraps a LazyServiceHolder as a no-argument function; the lookup is deferred to invoke time, and
 * the result is cast to LazyService.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Resolves the service from the holder's provider when invoked.
public final class LazyServiceSupplier extends Lambda<LazyService> implements Function0<LazyService> {
    public final LazyServiceHolder owner;

    public LazyServiceSupplier(LazyServiceHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final LazyService invoke() {
        // Each call asks the holder's provider again rather than keeping the first result.
        return (LazyService) LazyServiceHolder.serviceProviderOf(owner).get();
    }
}
