package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the request builder from its provider when the lazy value is first read.
 */
public final class RequestBuilderInitializer extends Lambda<AdRequestBuilder> implements Function0<AdRequestBuilder> {
    public final Provider<AdRequestBuilder> provider;

    public RequestBuilderInitializer(Provider<AdRequestBuilder> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final AdRequestBuilder invoke() {
        // Each invoke asks the provider again. The lazy holder wrapping this is what makes it run
        // once.
        return provider.get();
    }
}
