// Stands in for the ad library's holder of a typed ad's detail.
package unnamed;

public class AdTypeHolder {
    private final AdDetail adDetail;

    public AdTypeHolder(AdDetail adDetail) { this.adDetail = adDetail; }

    public AdDetail adDetail() { return adDetail; }
}
