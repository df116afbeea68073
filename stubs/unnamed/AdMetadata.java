// Stands in for the ad library's ad metadata record.
package unnamed;

public class AdMetadata {
    private final String metadataId;

    public AdMetadata(String metadataId) { this.metadataId = metadataId; }

    public String metadataId() { return metadataId; }
}
