/*
 * Kotlin no-argument function that returns what the javax.inject Provider gives on each call, cast
 * to InjectedComponent; any other type fails with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InjectedComponentProvider extends Lambda<InjectedComponent> implements Function0<InjectedComponent> {
    public final Provider provider;

    public InjectedComponentProvider(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final InjectedComponent invoke() {
        return (InjectedComponent) this.provider.get();
    }
}
