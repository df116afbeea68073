// Stands in for the ExoPlayer-style ContentMetadataMutations: values to set on a metadata copy.
package unnamed;

import java.util.TreeMap;

public class MetadataChanges {
  final TreeMap<String, Long> edits = new TreeMap<>();

  public static MetadataChanges setContentLength(MetadataChanges changes, long length) {
    changes.edits.put(CacheMetadata.KEY_CONTENT_LENGTH, length);
    return changes;
  }
}
