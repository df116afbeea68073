// Stands in for the ad library's loaded ad: an ad unit's response body and its load time.
package unnamed;

public final class LoadedAd {
    public final String adUnitId;
    public final byte[] data;
    public final long latencyMs;

    public LoadedAd(String adUnitId, byte[] data, long latencyMs) {
        this.adUnitId = adUnitId;
        this.data = data;
        this.latencyMs = latencyMs;
    }
}
