// Stands in for the ad library's request record; only its URL is read.
package unnamed;

public class SnapAdsRequest {
    private final String url;

    public SnapAdsRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
