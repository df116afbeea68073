/*
 * Adapts a javax.inject Provider into a zero-argument Kotlin function that returns
 * ProvidedService.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceLambda extends Lambda<ProvidedService> implements Function0<ProvidedService> {
    public final Provider provider;

    public ServiceLambda(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ProvidedService invoke() {
        // get runs again on every invoke, so reuse of instances is up to the provider; a value of
        // another type fails at the cast.
        return (ProvidedService) this.provider.get();
    }
}
