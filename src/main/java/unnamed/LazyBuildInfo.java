package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the build info from its provider when the lazy value is first read.
 */
public final class LazyBuildInfo extends Lambda<BuildInfo> implements Function0<BuildInfo> {
    public final Provider<BuildInfo> provider;

    public LazyBuildInfo(Provider<BuildInfo> provider) {
        // Arity 0 tells the Kotlin Lambda base that this takes no arguments, as Function0
        // requires.
        super(0);
        this.provider = provider;
    }

    @Override
    public final BuildInfo invoke() {
        return provider.get();
    }
}
