// Stands in for the ad library's factory of ad entities, with its Kotlin default-argument form.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AdEntityFactory {
    public static final AdEntityFactory INSTANCE = new AdEntityFactory();

    // Bit 8 of the mask gives shouldClearOnSessionEnd its default, false.
    public static AdEntity createWithDefaults(AdEntityFactory factory, String adClientId, AdRequest adRequest,
            AdLifecycleInfo lifecycleInfo, boolean shouldClearOnSessionEnd, Object source, Object trackingInfo,
            Object position, Object extra, int mask, Object marker) {
        return factory.create(adClientId, adRequest, lifecycleInfo, (mask & 8) != 0 ? false : shouldClearOnSessionEnd);
    }

    public AdEntity create(String adClientId, AdRequest adRequest, AdLifecycleInfo lifecycleInfo,
            boolean shouldClearOnSessionEnd) {
        return new AdEntity(adClientId, new ArrayList<>(), new LinkedHashMap<>(), adRequest, null, lifecycleInfo,
                AdSkipReason.None, shouldClearOnSessionEnd, null, null, null, null, AdMediaState.AD_RESOLVING, null, null,
                WebPreloadState.NOT_STARTED);
    }
}
