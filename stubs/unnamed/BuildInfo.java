// Stands in for the ad library's build info.
package unnamed;

public class BuildInfo {
    public final boolean masterOrDebugOrAlpha;

    public BuildInfo(boolean masterOrDebugOrAlpha) {
        this.masterOrDebugOrAlpha = masterOrDebugOrAlpha;
    }

    public boolean isMasterOrDebugOrAlpha() {
        return masterOrDebugOrAlpha;
    }
}
