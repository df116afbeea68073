// Stands in for the ad library's tap target of a request.
package unnamed;

public class TapTargetSource {
    private final String url;

    public TapTargetSource(String url) { this.url = url; }

    public String url() { return url; }
}
