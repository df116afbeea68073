// Stands in for the ad library's session, which makes the stored form of a fetched ad.
package unnamed;

public class AdSession {
    public AdCacheEntry createStoredAd(AdRequest request, AdRequestResponse response) {
        return new AdCacheEntry(request, response);
    }
}
