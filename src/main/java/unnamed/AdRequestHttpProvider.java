/*
 * Wraps a raw Provider as a no-argument function: each invoke calls get on the provider again,
 * casts the result to HttpInterfaceFactory and returns what its create call produces.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.snap.ads.base.api.AdRequestHttpInterface;

public final class AdRequestHttpProvider extends Lambda<AdRequestHttpInterface> implements Function0<AdRequestHttpInterface> {
    public final Provider factoryProvider;

    public AdRequestHttpProvider(Provider factoryProvider) {
        super(0);
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final AdRequestHttpInterface invoke() {
        // The provider must supply an HttpInterfaceFactory; any other type fails here with
        // ClassCastException.
        return ((HttpInterfaceFactory) factoryProvider.get()).create();
    }
}
