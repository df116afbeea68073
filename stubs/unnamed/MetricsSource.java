// Stands in for the ad library's remote webpage settings of an ad.
package unnamed;

public class MetricsSource {
    public boolean preloadEnabled, cookiesEnabled;
    public float heightRatio;
    public String url;
    public long loadTimeout;

    public boolean isPreloadEnabled() { return preloadEnabled; }
    public boolean isCookiesEnabled() { return cookiesEnabled; }
    public float heightRatio() { return heightRatio; }
    public String url() { return url; }
    public Long loadTimeout() { return loadTimeout; }
}
