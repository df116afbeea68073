// Stands in for the obfuscated ObjectHelper: a(value, message) is requireNonNull.
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

public final class wp {
    public static <T> T a(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
