/*
 * Function0 that calls the stored Provider's get on every invoke and casts the result to
 * ProvidedComponent; a value of another type fails with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderGetter extends Lambda<ProvidedComponent> implements Function0<ProvidedComponent> {
    public final Provider provider;

    public ProviderGetter(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedComponent invoke() {
        return (ProvidedComponent) this.provider.get();
    }
}
