package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the network client from its provider when the lazy value is first read.
 */
public final class NetworkClientInitializer extends Lambda<AdNetworkClient> implements Function0<AdNetworkClient> {
    public final Provider<AdNetworkClient> provider;

    public NetworkClientInitializer(Provider<AdNetworkClient> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final AdNetworkClient invoke() {
        // The provider is asked on every invoke. Only the lazy holder wrapping this limits it to
        // once.
        return provider.get();
    }
}
