/*
 * Wraps the settings in a Single that emits them unchanged, so a flatMap step passes them straight
 * on.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Passes the settings on to the load.
 */
public final class LoadAdSettingsCheck implements Function<Settings, SingleSource<Settings>> {
    /**
     * Holds no state, so one shared instance can serve every chain.
     */
    public static final LoadAdSettingsCheck INSTANCE = new LoadAdSettingsCheck();

    @Override
    public final SingleSource<Settings> apply(Settings settings) {
        return Single.just(settings);
    }
}
