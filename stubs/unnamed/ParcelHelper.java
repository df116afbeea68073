// Stands in for the ExoPlayer-style Util helpers the media files call.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class ParcelHelper {
  public static boolean areEqual(Object o1, Object o2) {
    return o1 == null ? o2 == null : o1.equals(o2);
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
