package unnamed;

import io.reactivex.functions.Function;

/**
 * Reads from the settings whether shadow requests are on.
 */
public final class SettingsMapper implements Function<Settings, Boolean> {
    /**
     * Stateless, so one shared INSTANCE serves every stream that maps settings.
     */
    public static final SettingsMapper INSTANCE = new SettingsMapper();

    @Override
    public final Boolean apply(Settings settings) {
        return settings.enabledShadowRequests();
    }
}
