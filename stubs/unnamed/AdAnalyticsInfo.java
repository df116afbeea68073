// Stands in for the ad service's analytics info of an ad request.
package unnamed;

public class AdAnalyticsInfo {
    public final String rawRequestId;

    public AdAnalyticsInfo(String rawRequestId) {
        this.rawRequestId = rawRequestId;
    }

    public String getRawRequestId() {
        return rawRequestId;
    }
}
