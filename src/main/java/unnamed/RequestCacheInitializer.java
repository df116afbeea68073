package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the request cache from its provider when the lazy value is first read.
 */
public final class RequestCacheInitializer extends Lambda<AdRequestCache> implements Function0<AdRequestCache> {
    public final Provider<AdRequestCache> provider;

    public RequestCacheInitializer(Provider<AdRequestCache> provider) {
        // Arity 0 tells the Kotlin Lambda base that this takes no arguments, as Function0
        // requires.
        super(0);
        this.provider = provider;
    }

    @Override
    public final AdRequestCache invoke() {
        return provider.get();
    }
}
