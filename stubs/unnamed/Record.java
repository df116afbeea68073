// Stands in for the ExoPlayer-style cache record (CachedContent): an id, a key and its metadata.
package unnamed;

public class Record {
  public final int id;
  public final String key;
  private final StoredMetadata metadata;

  public Record(int id, String key, StoredMetadata metadata) {
    this.id = id;
    this.key = key;
    this.metadata = metadata;
  }

  public StoredMetadata getMetadata() {
    return metadata;
  }
}
