// Stands in for the ExoPlayer-style ContentMetadata key helpers.
package unnamed;

public class CacheMetadata {
  static final String KEY_CONTENT_LENGTH = "exo_len";

  public static long getContentLength(StoredMetadata metadata) {
    Long length = metadata.values.get(KEY_CONTENT_LENGTH);
    return length == null ? -1 : length;
  }
}
