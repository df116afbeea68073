// Stands in for an ExoPlayer-style bandwidth meter: per-tier initial estimates, tier indices by country, and the settings its builder gathers.
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class CacheTierTables {
    public static final long[] FIRST_TIER_VALUES = {5_700_000L, 3_500_000L, 2_000_000L, 1_100_000L, 470_000L};
    public static final long[] SECOND_TIER_VALUES = {200_000L, 148_000L, 132_000L, 115_000L, 95_000L};
    public static final long[] THIRD_TIER_VALUES = {2_200_000L, 1_300_000L, 970_000L, 810_000L, 490_000L};
    public static final long[] FOURTH_TIER_VALUES = {5_300_000L, 3_200_000L, 2_000_000L, 1_400_000L, 690_000L};
    /**
     * Only two countries are mapped here, unlike ExoPlayer's bandwidth meter, whose table covers
     * most country codes.
     */
    public static final Map<String, int[]> TIER_INDICES = new HashMap<>();

    static {
        TIER_INDICES.put("US", new int[]{1, 1, 2, 2});
        TIER_INDICES.put("DE", new int[]{0, 0, 1, 1});
    }

    public final Context context;
    public final SparseArray<Long> initialEstimates;
    public final int maxEntries;
    public final CachePolicy policy;
    public final boolean enabled;

    public CacheTierTables(Context context, SparseArray<Long> initialEstimates, int maxEntries, CachePolicy policy, boolean enabled, Object unused) {
        this.context = context;
        this.initialEstimates = initialEstimates;
        this.maxEntries = maxEntries;
        this.policy = policy;
        this.enabled = enabled;
    }
}
