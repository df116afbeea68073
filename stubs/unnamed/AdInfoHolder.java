// Stands in for the ad service's holder of an ad info.
package unnamed;

public class AdInfoHolder {
    public final AdInfo adInfo;

    public AdInfoHolder(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
