// Stands in for the ad library's ad response message.
package unnamed;

import java.util.List;

public final class AdResponse {
    public final String serveId;
    public final boolean useServeItemId;
    public final AdType adType;
    public final List<String> adItems;

    public AdResponse(String serveId, boolean useServeItemId, AdType adType, List<String> adItems) {
        this.serveId = serveId;
        this.useServeItemId = useServeItemId;
        this.adType = adType;
        this.adItems = adItems;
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

    public List<String> getAdItems() {
        return adItems;
    }
}
