/*
 * Adapts a javax.inject Provider to a zero-argument Kotlin function. Each invoke calls
 * provider.get() and casts the result to Settings, which throws ClassCastException for any other
 * non-null type.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SessionDataSupplier extends Lambda<Settings> implements Function0<Settings> {

    public final Provider provider;


    public SessionDataSupplier(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Settings invoke() {
        return (Settings) this.provider.get();
    }
}
