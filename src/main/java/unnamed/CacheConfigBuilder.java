/*
 * Collects cache settings and turns them into a CacheTierTables instance through build(). It
 * starts from fixed defaults and a TTL table whose entries are picked from four lookup tables by
 * indices tied to a tier key derived from the context.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

public final class CacheConfigBuilder {
    public final Context appContext;
    public boolean enabled;
    public int maxEntries;
    public CachePolicy policy;
    public SparseArray<Long> ttlTable;

    public CacheConfigBuilder(Context context) {
        // Only the application context is kept, not the given one; a null context stays null.
        this.appContext = context == null ? null : context.getApplicationContext();
        this.ttlTable = build(ParcelHelper.resolveTierKey(context));
        this.maxEntries = 2000;
        this.policy = CachePolicy.DEFAULT;
        this.enabled = true;
    }

    public static SparseArray<Long> build(String tierKey) {
        int[] tierIndices = getTierIndices(tierKey);
        SparseArray<Long> sparseArray = new SparseArray<>(6);
        // Keys are appended in ascending order, which SparseArray.append handles as a cheap add at
        // the end; key 0 always holds 1000000, whatever the tier.
        sparseArray.append(0, Long.valueOf(1000000L));
        sparseArray.append(2, Long.valueOf(CacheTierTables.FIRST_TIER_VALUES[tierIndices[0]]));
        sparseArray.append(3, Long.valueOf(CacheTierTables.SECOND_TIER_VALUES[tierIndices[1]]));
        sparseArray.append(4, Long.valueOf(CacheTierTables.THIRD_TIER_VALUES[tierIndices[2]]));
        sparseArray.append(5, Long.valueOf(CacheTierTables.FOURTH_TIER_VALUES[tierIndices[3]]));
        // Keys 7 and 9 reuse the first-tier value, so keys 2, 7 and 9 always hold the same value.
        sparseArray.append(7, Long.valueOf(CacheTierTables.FIRST_TIER_VALUES[tierIndices[0]]));
        sparseArray.append(9, Long.valueOf(CacheTierTables.FIRST_TIER_VALUES[tierIndices[0]]));
        return sparseArray;
    }

    public static int[] getTierIndices(String tierKey) {
        int[] indices = CacheTierTables.TIER_INDICES.get(tierKey);
        // Any key missing from TIER_INDICES falls back to index 2 in each of the four tables; the
        // returned array must have at least four entries.
        return indices != null ? indices : new int[]{2, 2, 2, 2};
    }

    public final CacheTierTables build() {
        // The current field values are read at call time, so changes made to the public fields
        // before build() take effect.
        return new CacheTierTables(this.appContext, this.ttlTable, this.maxEntries, this.policy, this.enabled, null);
    }
}
