package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the banner provider from its provider when the lazy value is first read.
 */
public final class LazyBannerProvider extends Lambda<BannerProvider> implements Function0<BannerProvider> {
    public final Provider<BannerProvider> provider;

    public LazyBannerProvider(Provider<BannerProvider> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final BannerProvider invoke() {
        return provider.get();
    }
}
