package unnamed;

// Stands in for the ad library's parsed ad response: its serve id and whether the serve item id replaces it.
public class AdResponse {
    private final String serveId;
    private final boolean useServeItemId;

    public AdResponse(String serveId, boolean useServeItemId) {
        this.serveId = serveId;
        this.useServeItemId = useServeItemId;
    }

    public String getServeId() {
        return serveId;
    }

    public boolean useServeItemId() {
        return useServeItemId;
    }
}
