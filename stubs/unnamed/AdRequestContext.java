// Stands in for the ad library's context of a serve request: its entry, request and ad.
package unnamed;

public final class AdRequestContext {
    public final AdEntry entry;
    public final AdRequest request;
    public final AdMetadata ad;

    public AdRequestContext(AdEntry entry, AdRequest request, AdMetadata ad) {
        this.entry = entry;
        this.request = request;
        this.ad = ad;
    }

    public AdEntry getEntry() {
        return entry;
    }

    public AdRequest getRequest() {
        return request;
    }

    public AdMetadata getAd() {
        return ad;
    }
}
