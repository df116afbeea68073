// Stands in for an ExoPlayer-style Util: null-safe equality, booleans in a Parcel, SDK level, joining two ints into a long, invariant lower case, split, array range copy, locale tag, country code and quiet closing.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

public final class ParcelHelper {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static long toLong(int mostSignificantBits, int leastSignificantBits) {
        return ((long) mostSignificantBits << 32) | (leastSignificantBits & 0xFFFFFFFFL);
    }

    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    public static String[] split(String value, String regex) {
        return value.split(regex, -1);
    }

    public static <T> T[] copyRange(T[] input, int from, int to) {
        return Arrays.copyOfRange(input, from, to);
    }

    public static String getLocaleLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    public static String resolveTierKey(Context context) {
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())) {
                return telephonyManager.getNetworkCountryIso().toUpperCase(Locale.US);
            }
        }
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }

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
