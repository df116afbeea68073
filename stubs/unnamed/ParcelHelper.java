// Stands in for ExoPlayer's Util: null-safe equality and booleans written to a Parcel as ints.
package unnamed;

import android.os.Parcel;

public final class ParcelHelper {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
