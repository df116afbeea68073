package unnamed;

import com.snap.ads.base.api.AdRequestHttpInterface;

/**
 * A new HTTP interface is created from the factory on every invoke.
 */
public final class AdRequestHttpProvider extends ArityLambda implements NoArgFunction<AdRequestHttpInterface> {
    public final InstanceProvider factoryProvider;

    public AdRequestHttpProvider(InstanceProvider factoryProvider) {
        super(0);
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final AdRequestHttpInterface invoke() {
        return ((HttpInterfaceFactory) factoryProvider.get()).create();
    }
}
