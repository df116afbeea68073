package unnamed;

import com.snap.adkit.adregister.AdRegisterer;

public final class AdRegistererProvider extends Xu implements ou<AdInitializer> {
    public final AdRegisterer registerer;

    public AdRegistererProvider(AdRegisterer registerer) {
        super(0);
        this.registerer = registerer;
    }

    @Override
    public final AdInitializer invoke() {
        // The initializer is looked up on every call and never cached here.
        return (AdInitializer)registerer.adInitializerProvider.get();
    }
}
