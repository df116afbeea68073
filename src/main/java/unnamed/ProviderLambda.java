/*
 * Adapts a javax.inject Provider into a zero-argument Kotlin function that returns
 * ProvidedComponent.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda extends Lambda<ProvidedComponent> implements Function0<ProvidedComponent> {
    public final Provider provider;

    public ProviderLambda(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ProvidedComponent invoke() {
        // get is called on every invoke, so whether a fresh instance comes back depends on the
        // provider; a value of any other type fails at the cast.
        return (ProvidedComponent) this.provider.get();
    }
}
