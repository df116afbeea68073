package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the settings from the resolver's settings provider when the lazy value is first read.
 */
public final class SettingsInitializer extends Lambda<Settings> implements Function0<Settings> {
    public final AdResolver resolver;

    public SettingsInitializer(AdResolver resolver) {
        super(0);
        this.resolver = resolver;
    }

    @Override
    public final Settings invoke() {
        // Looked up through the resolver on each invoke. The cast fails at once if the provider
        // yields another type.
        return (Settings) AdResolver.settingsProviderOf(resolver).get();
    }
}
