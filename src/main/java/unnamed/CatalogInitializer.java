package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the catalog from its provider when the lazy value is first read.
 */
public final class CatalogInitializer extends Lambda<AdCatalog> implements Function0<AdCatalog> {
    public final Provider<AdCatalog> provider;

    public CatalogInitializer(Provider<AdCatalog> provider) {
        super(0);
        this.provider = provider;
    }

    /**
     * Each invoke asks the provider again; nothing is cached in this class.
     */
    @Override
    public final AdCatalog invoke() {
        return provider.get();
    }
}
