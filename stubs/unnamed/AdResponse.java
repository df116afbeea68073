// Stands in for the ad library's parsed ad response: its serve id, whether the serve item id replaces it, its type and items.
package unnamed;

import java.util.Collections;
import java.util.List;

public class AdResponse {
    private final String serveId;
    private final boolean useServeItemId;
    private final AdType adType;
    private final List<String> adItems;

    public AdResponse(String serveId, boolean useServeItemId) {
        this(serveId, useServeItemId, null, Collections.emptyList());
    }

    public AdResponse(String serveId, boolean useServeItemId, AdType adType, List<String> adItems) {
        this.serveId = serveId;
        this.useServeItemId = useServeItemId;
        this.adType = adType;
        this.adItems = adItems;
    }

    public String getServeId() {
        return serveId;
    }

    public boolean useServeItemId() {
        return useServeItemId;
    }

    public AdType getAdType() {
        return adType;
    }

    public List<String> getAdItems() {
        return adItems;
    }
}
