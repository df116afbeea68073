// Stands in for the ExoPlayer-style DefaultContentMetadata: named long values, compared and hashed by content.
package unnamed;

import java.util.TreeMap;

public class StoredMetadata {
  public static final StoredMetadata EMPTY = new StoredMetadata(new TreeMap<>());

  final TreeMap<String, Long> values;

  StoredMetadata(TreeMap<String, Long> values) {
    this.values = values;
  }

  /**
   * Only the edits are merged; ExoPlayer's copyWithMutations also removes the names marked for
   * removal.
   */
  public StoredMetadata copyWithChanges(MetadataChanges changes) {
    TreeMap<String, Long> copy = new TreeMap<>(values);
    copy.putAll(changes.edits);
    return new StoredMetadata(copy);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof StoredMetadata && values.equals(((StoredMetadata) o).values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }
}
