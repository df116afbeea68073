// Stands in for the ad library's render info of an ad.
package unnamed;

public final class AdRenderInfo {
    public final AdRenderType renderType;

    public AdRenderInfo(AdRenderType renderType) {
        this.renderType = renderType;
    }

    public AdRenderType getRenderType() {
        return renderType;
    }
}
