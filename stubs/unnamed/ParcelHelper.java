// Stands in for ExoPlayer's Util: null-safe equality, booleans written to a Parcel as ints, quiet closing.
package unnamed;

import android.os.Parcel;

import java.io.Closeable;
import java.io.IOException;

public final class ParcelHelper {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Ignored.
        }
    }
}
