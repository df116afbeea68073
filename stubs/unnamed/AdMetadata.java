// Stands in for the ad library's ad metadata.
package unnamed;

public class AdMetadata {
    public final AdRenderInfo renderInfo;

    public AdMetadata(AdRenderInfo renderInfo) {
        this.renderInfo = renderInfo;
    }

    public AdRenderInfo getRenderInfo() {
        return renderInfo;
    }
}
