// Stands in for the ad library's ad response message.
package unnamed;

public final class AdResponse {
    public final String serveId;
    public final boolean useServeItemId;
    public final AdType adType;

    public AdResponse(String serveId, boolean useServeItemId, AdType adType) {
        this.serveId = serveId;
        this.useServeItemId = useServeItemId;
        this.adType = adType;
    }

    public boolean useServeItemId() {
        return useServeItemId;
    }

    public String getServeId() {
        return serveId;
    }

    public AdType getAdType() {
        return adType;
    }
}
