package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelSettingsTest {
    private static AdSettings settings(boolean muted, boolean flag) {
        Map<SlotKey, SlotEntry> entries = new LinkedHashMap<>();
        entries.put(new SlotKey("video"), new SlotEntry(2));
        entries.put(new SlotKey("none"), null);
        SparseArray<Map<SlotKey, SlotEntry>> slots = new SparseArray<>();
        slots.put(1, entries);
        SparseBooleanArray flags = new SparseBooleanArray();
        flags.put(4, flag);
        return new AdSettings(3, 5000, 200, 800, true, false, true, 2, 30, muted, "bundle", 6, 7, true, false, true,
                false, "page", 9, true, 10, true, false, true, 11, slots, flags);
    }

    private static <T> T readBack(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void settingsReadBackEqual() {
        AdSettings original = settings(true, true);
        AdSettings copy = readBack(original, AdSettings.CREATOR);
        assertEquals(original, copy);
        assertEquals(original.hashCode(), copy.hashCode());
        assertEquals(new SlotEntry(2), copy.getSlotEntry(1, new SlotKey("video")));
        assertTrue(copy.hasSlot(1, new SlotKey("none")));
        assertNull(copy.getSlotEntry(1, new SlotKey("none")));
        assertNull(copy.getSlotEntry(2, new SlotKey("video")));
        assertTrue(copy.isFlagEnabled(4));
        assertTrue(copy.muted);
        assertEquals("page", copy.pageId);
        assertNotEquals(original, settings(false, true));
    }

    @Test
    public void settingsCompareSlotsAndFlagKeys() {
        AdSettings a = settings(true, true);
        AdSettings b = settings(true, true);
        b.slotEntries.get(1).put(new SlotKey("video"), new SlotEntry(3));
        assertNotEquals(a, b);
        AdSettings c = settings(true, true);
        c.enabledFlags.put(8, true);
        assertNotEquals(a, c);
        AdSettings d = settings(true, true);
        d.slotEntries.put(2, new LinkedHashMap<>());
        assertNotEquals(a, d);
        assertEquals(AdSettings.DEFAULT, readBack(AdSettings.DEFAULT, AdSettings.CREATOR));
    }

    @Test
    public void timeRangeReadsBackAndReadsOffsets() {
        TimeRange range = readBack(new TimeRange(4294967301L, 12L), TimeRange.CREATOR);
        assertEquals(4294967301L, range.start);
        assertEquals(12L, range.end);

        assertEquals(4294967301L, TimeRange.readOffset(bytes(0x81, 0, 0, 0, 5), 0));
        assertEquals(0L, TimeRange.readOffset(bytes(0x81, 0xff, 0xff, 0xff, 0xff), 1));
        ParsableByteArray noTime = bytes(0x7f, 1, 2, 3, 4);
        assertEquals(-9223372036854775807L, TimeRange.readOffset(noTime, 0));
        assertEquals(1, noTime.position);
        TimeRange resolved = TimeRange.readRange(bytes(0x80, 0, 0, 0, 10), 5, time -> time * 2);
        assertEquals(15L, resolved.start);
        assertEquals(30L, resolved.end);
    }

    private static ParsableByteArray bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return new ParsableByteArray(data);
    }
}
