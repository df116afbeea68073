/*
 * Holds an immutable set of ad playback and delivery settings on top of AdSettingsBase and carries
 * it across Android Parcels. Instances come from AdSettingsBuilder (DEFAULT, fromContext) or from
 * the Parcel constructor. That constructor reads exactly what writeToParcel wrote: the base
 * fields, then the scalar fields in a fixed order, then the per-slot entry maps, then the flag
 * array. The static helpers write, read and compare the two sparse collections so that equals can
 * compare them by content; hashCode leaves them out.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdSettings extends AdSettingsBase {

    /**
     * A shared instance, built once at class initialization from a builder that is given no
     * Context.
     */
    public static final AdSettings DEFAULT = new AdSettingsBuilder().build();

    /**
     * Android reads this static CREATOR field to rebuild instances. createFromParcel hands the
     * Parcel to the package-private constructor, which must read fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<AdSettings> CREATOR = new Parcelable.Creator<AdSettings>() {
        @Override
        public AdSettings createFromParcel(Parcel in) {
            return new AdSettings(in);
        }

        @Override
        public AdSettings[] newArray(int size) {
            return new AdSettings[size];
        }
    };

    /**
     * Builds a new instance from a Context-based builder on every call; unlike DEFAULT, nothing is
     * cached.
     */
    public static AdSettings fromContext(Context context) {
        return new AdSettingsBuilder(context).build();
    }

    /**
     * Writes the slot count, then for each slot its key, its entry count and each key/value pair
     * as parcelables, in the map's iteration order. Example: one slot 5 holding two entries writes
     * the ints 1, 5, 2 followed by four parcelables. A null entry map throws NullPointerException
     * at entryMap.size().
     */
    public static void writeSlotEntries(Parcel dest, SparseArray<Map<SlotKey, SlotEntry>> entryArray) {
        int size = entryArray.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            int slot = entryArray.keyAt(i);
            Map<SlotKey, SlotEntry> entryMap = entryArray.valueAt(i);
            int entryCount = entryMap.size();
            dest.writeInt(slot);
            dest.writeInt(entryCount);
            for (Map.Entry<SlotKey, SlotEntry> entry : entryMap.entrySet()) {
                dest.writeParcelable(entry.getKey(), 0);
                dest.writeParcelable(entry.getValue(), 0);
            }
        }
    }

    // Reads back what writeSlotEntries wrote.
    public static SparseArray<Map<SlotKey, SlotEntry>> readSlotEntries(Parcel in) {
        int size = in.readInt();
        SparseArray<Map<SlotKey, SlotEntry>> entryArray = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            int slot = in.readInt();
            int entryCount = in.readInt();
            // A LinkedHashMap keeps entries in the order they were written, so a round trip keeps
            // the source map's iteration order. entryCount only sets the initial capacity.
            Map<SlotKey, SlotEntry> entryMap = new LinkedHashMap<>(entryCount);
            for (int j = 0; j < entryCount; j++) {
                // The key is read before its value, matching the write order. Each read passes its
                // class's loader so the Parcel can find the concrete Parcelable class.
                SlotKey key = in.readParcelable(SlotKey.class.getClassLoader());
                entryMap.put(key, in.readParcelable(SlotEntry.class.getClassLoader()));
            }
            entryArray.put(slot, entryMap);
        }
        return entryArray;
    }

    /**
     * Compares two slot arrays by content, not by how they are stored. The sizes must match, and
     * then each slot of first is looked up in second by key. Slot keys are unique and the sizes
     * are equal, so if every key of first is found in second, the two key sets are identical.
     */
    public static boolean equalSlotEntries(SparseArray<Map<SlotKey, SlotEntry>> first,
            SparseArray<Map<SlotKey, SlotEntry>> second) {
        int size = first.size();
        if (second.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            int slot = first.keyAt(i);
            // indexOfKey returns a negative number when the slot is absent, and the comparison
            // then ends with false.
            int otherIndex = second.indexOfKey(slot);
            if (otherIndex < 0 || !equalEntryMaps(first.valueAt(i), second.valueAt(otherIndex))) {
                return false;
            }
        }
        return true;
    }

    // Only the keys of the two flag arrays are compared.
    public static boolean equalFlags(SparseBooleanArray first, SparseBooleanArray second) {
        int size = first.size();
        if (second.size() != size) {
            return false;
        }
        // Example: {3: true} and {3: false} compare equal here, while {3: true} and {4: true} do
        // not.
        for (int i = 0; i < size; i++) {
            if (second.indexOfKey(first.keyAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The maps hold the same pairs when they have the same size and every key of first is present
     * in second with a value that ParcelHelper.areEqual accepts.
     */
    public static boolean equalEntryMaps(Map<SlotKey, SlotEntry> first, Map<SlotKey, SlotEntry> second) {
        int size = first.size();
        if (second.size() != size) {
            return false;
        }
        for (Map.Entry<SlotKey, SlotEntry> entry : first.entrySet()) {
            SlotKey key = entry.getKey();
            // containsKey is checked on its own because get returns null both for a missing key
            // and for a key mapped to null.
            if (!second.containsKey(key) || !ParcelHelper.areEqual(entry.getValue(), second.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null when the slot has no map, when the key is absent, or when the key maps to null.
     * hasSlot tells a stored null apart from a missing entry.
     */
    public final SlotEntry getSlotEntry(int slot, SlotKey key) {
        Map<SlotKey, SlotEntry> values = slotEntries.get(slot);
        return values != null ? values.get(key) : null;
    }

    /**
     * SparseBooleanArray.get returns false for a flag that was never stored, so an absent flag
     * reads as disabled.
     */
    public final boolean isFlagEnabled(int flag) {
        return enabledFlags.get(flag);
    }

    public final boolean hasSlot(final int slot, final SlotKey key) {
        Map<SlotKey, SlotEntry> entries = slotEntries.get(slot);
        return entries != null && entries.containsKey(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass, unlike instanceof, requires the exact same runtime class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdSettings other = (AdSettings) obj;
        // super.equals compares the base fields. The two collections come last: equalFlags
        // compares only flag keys, and equalSlotEntries compares entry contents.
        return super.equals(obj)
                && maxAttempts == other.maxAttempts
                && timeoutMs == other.timeoutMs
                && retryDelayMs == other.retryDelayMs
                && maxBitrate == other.maxBitrate
                && allowSkip == other.allowSkip
                && allowReplay == other.allowReplay
                && autoPlay == other.autoPlay
                && muted == other.muted
                && bufferCount == other.bufferCount
                && frameRateLimit == other.frameRateLimit
                && refreshCount == other.refreshCount
                && priority == other.priority
                && showControls == other.showControls
                && loopEnabled == other.loopEnabled
                && fullscreenEnabled == other.fullscreenEnabled
                && captionsEnabled == other.captionsEnabled
                && trackingEnabled == other.trackingEnabled
                && debugEnabled == other.debugEnabled
                && preloadEnabled == other.preloadEnabled
                && versionCode == other.versionCode
                && equalFlags(enabledFlags, other.enabledFlags)
                && equalSlotEntries(slotEntries, other.slotEntries);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each scalar field with multiplier 31, counting
        // booleans as 1 or 0. enabledFlags and slotEntries are left out. Every field mixed in here
        // is also compared by equals, so equal instances still hash alike.
        int result = super.hashCode();
        result = 31 * result + maxAttempts;
        result = 31 * result + timeoutMs;
        result = 31 * result + retryDelayMs;
        result = 31 * result + maxBitrate;
        result = 31 * result + (allowSkip ? 1 : 0);
        result = 31 * result + (allowReplay ? 1 : 0);
        result = 31 * result + (autoPlay ? 1 : 0);
        result = 31 * result + (muted ? 1 : 0);
        result = 31 * result + bufferCount;
        result = 31 * result + frameRateLimit;
        result = 31 * result + refreshCount;
        result = 31 * result + priority;
        result = 31 * result + (showControls ? 1 : 0);
        result = 31 * result + (loopEnabled ? 1 : 0);
        result = 31 * result + (fullscreenEnabled ? 1 : 0);
        result = 31 * result + (captionsEnabled ? 1 : 0);
        result = 31 * result + (trackingEnabled ? 1 : 0);
        result = 31 * result + (debugEnabled ? 1 : 0);
        result = 31 * result + (preloadEnabled ? 1 : 0);
        result = 31 * result + versionCode;
        return result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before it reads
        // anything else. Parcel data carries no field names, so any change to the sequence below
        // must be made at the same point in that constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(maxAttempts);
        dest.writeInt(timeoutMs);
        dest.writeInt(retryDelayMs);
        dest.writeInt(maxBitrate);
        ParcelHelper.writeBoolean(dest, allowSkip);
        ParcelHelper.writeBoolean(dest, allowReplay);
        ParcelHelper.writeBoolean(dest, autoPlay);
        dest.writeInt(bufferCount);
        dest.writeInt(frameRateLimit);
        ParcelHelper.writeBoolean(dest, muted);
        dest.writeInt(refreshCount);
        dest.writeInt(priority);
        ParcelHelper.writeBoolean(dest, showControls);
        ParcelHelper.writeBoolean(dest, loopEnabled);
        ParcelHelper.writeBoolean(dest, fullscreenEnabled);
        ParcelHelper.writeBoolean(dest, captionsEnabled);
        ParcelHelper.writeBoolean(dest, trackingEnabled);
        ParcelHelper.writeBoolean(dest, debugEnabled);
        ParcelHelper.writeBoolean(dest, preloadEnabled);
        dest.writeInt(versionCode);
        // Slot entries come before the flag array, and readSlotEntries is called before
        // readSparseBooleanArray in the same order.
        writeSlotEntries(dest, slotEntries);
        dest.writeSparseBooleanArray(enabledFlags);
    }

    /**
     * Scalar settings. A constructor sets each one once, and each is included in equals, hashCode
     * and the parcel.
     */
    public final int maxAttempts;
    public final int timeoutMs;
    public final int retryDelayMs;
    public final int maxBitrate;
    public final boolean allowSkip;
    public final boolean allowReplay;
    public final boolean autoPlay;
    public final int bufferCount;
    public final int frameRateLimit;
    public final boolean muted;
    public final int refreshCount;
    public final int priority;
    public final boolean showControls;
    public final boolean loopEnabled;
    public final boolean fullscreenEnabled;
    public final boolean captionsEnabled;
    public final boolean trackingEnabled;
    public final boolean debugEnabled;
    public final boolean preloadEnabled;
    public final int versionCode;
    /**
     * Keyed by int slot; each value maps a SlotKey to a SlotEntry. The field reference is final,
     * but the array and its maps can still be changed.
     */
    public final SparseArray<Map<SlotKey, SlotEntry>> slotEntries;
    /**
     * Maps each flag id to its enabled state. equals looks only at which ids are present, while
     * isFlagEnabled reads their values.
     */
    public final SparseBooleanArray enabledFlags;

    /**
     * Five arguments (bundleType, pageId, templateType, nativeEnabled, unitSize) go only to the
     * base constructor. slotEntries and enabledFlags are stored as the given references, so later
     * changes the caller makes to them show through this instance.
     */
    public AdSettings(
            final int maxAttempts,
            final int timeoutMs,
            final int retryDelayMs,
            final int maxBitrate,
            final boolean allowSkip,
            final boolean allowReplay,
            final boolean autoPlay,
            final int bufferCount,
            final int frameRateLimit,
            final boolean muted,
            final String bundleType,
            final int refreshCount,
            final int priority,
            final boolean showControls,
            final boolean loopEnabled,
            final boolean fullscreenEnabled,
            final boolean captionsEnabled,
            final String pageId,
            final int templateType,
            final boolean nativeEnabled,
            final int unitSize,
            final boolean trackingEnabled,
            final boolean debugEnabled,
            final boolean preloadEnabled,
            final int versionCode,
            final SparseArray<Map<SlotKey, SlotEntry>> slotEntries,
            final SparseBooleanArray enabledFlags) {
        super(bundleType, pageId, templateType, nativeEnabled, unitSize);
        this.maxAttempts = maxAttempts;
        this.timeoutMs = timeoutMs;
        this.retryDelayMs = retryDelayMs;
        this.maxBitrate = maxBitrate;
        this.allowSkip = allowSkip;
        this.allowReplay = allowReplay;
        this.autoPlay = autoPlay;
        this.bufferCount = bufferCount;
        this.frameRateLimit = frameRateLimit;
        this.muted = muted;
        this.refreshCount = refreshCount;
        this.priority = priority;
        this.showControls = showControls;
        this.loopEnabled = loopEnabled;
        this.fullscreenEnabled = fullscreenEnabled;
        this.captionsEnabled = captionsEnabled;
        this.trackingEnabled = trackingEnabled;
        this.debugEnabled = debugEnabled;
        this.preloadEnabled = preloadEnabled;
        this.versionCode = versionCode;
        this.slotEntries = slotEntries;
        this.enabledFlags = enabledFlags;
    }

    // Reads back in the order writeToParcel writes.
    AdSettings(Parcel in) {
        super(in);
        this.maxAttempts = in.readInt();
        this.timeoutMs = in.readInt();
        this.retryDelayMs = in.readInt();
        this.maxBitrate = in.readInt();
        // Each boolean comes back as an int, with nonzero meaning true. ParcelHelper.writeBoolean
        // must therefore write exactly one int per value, or every later field is read out of
        // place.
        this.allowSkip = in.readInt() != 0;
        this.allowReplay = in.readInt() != 0;
        this.autoPlay = in.readInt() != 0;
        this.bufferCount = in.readInt();
        this.frameRateLimit = in.readInt();
        this.muted = in.readInt() != 0;
        this.refreshCount = in.readInt();
        this.priority = in.readInt();
        this.showControls = in.readInt() != 0;
        this.loopEnabled = in.readInt() != 0;
        this.fullscreenEnabled = in.readInt() != 0;
        this.captionsEnabled = in.readInt() != 0;
        this.trackingEnabled = in.readInt() != 0;
        this.debugEnabled = in.readInt() != 0;
        this.preloadEnabled = in.readInt() != 0;
        this.versionCode = in.readInt();
        this.slotEntries = readSlotEntries(in);
        this.enabledFlags = in.readSparseBooleanArray();
    }
}
