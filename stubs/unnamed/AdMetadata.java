// Stands in for the ad library's ad metadata record.
package unnamed;

public class AdMetadata {
    private final String metadataId;
    private final AdRenderInfo renderInfo;

    public AdMetadata(String metadataId) { this(metadataId, null); }

    public AdMetadata(String metadataId, AdRenderInfo renderInfo) {
        this.metadataId = metadataId;
        this.renderInfo = renderInfo;
    }

    public String metadataId() { return metadataId; }

    public AdRenderInfo getRenderInfo() { return renderInfo; }
}
