// Stands in for the ExoPlayer-style Util: the SDK level and joining two ints into a long.
package unnamed;

import android.os.Build;

public class Ta {
  public static final int a = Build.VERSION.SDK_INT;

  public static long c(int mostSignificantBits, int leastSignificantBits) {
    return ((long) mostSignificantBits << 32) | (leastSignificantBits & 0xFFFFFFFFL);
  }
}
