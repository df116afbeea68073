// Stands in for the ExoPlayer-style MimeTypes helpers.
package unnamed;

public class MimeTypeUtil {
  public static boolean isAudio(String mimeType) {
    return mimeType != null && mimeType.startsWith("audio/");
  }

  // Track types as ExoPlayer numbers them: 1 audio, 2 video, 3 text, -1 unknown.
  public static int getTrackType(String mimeType) {
    if (mimeType == null) {
      return -1;
    }
    if (isAudio(mimeType)) {
      return 1;
    }
    if (mimeType.startsWith("video/")) {
      return 2;
    }
    // Application types give -1 here; ExoPlayer maps some to text or metadata.
    return mimeType.startsWith("text/") ? 3 : -1;
  }
}
