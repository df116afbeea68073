// Stands in for the ad library's result of resolving one ad request: its payloads or the reason there are none.
package unnamed;

import java.util.List;
import java.util.Optional;

public final class AdResolveResult {
    public final AdRequest request;
    public final Optional<List<AdResponsePayload>> resolvedAds;
    public final AdResolveStatus status;
    public final AdRequestOptions adTrackContext;
    public final AdCacheEntry adCacheEntry;

    public AdResolveResult(AdRequest request, Optional<List<AdResponsePayload>> resolvedAds, AdResolveStatus status,
            AdRequestOptions adTrackContext, AdCacheEntry adCacheEntry) {
        this.request = request;
        this.resolvedAds = resolvedAds;
        this.status = status;
        this.adTrackContext = adTrackContext;
        this.adCacheEntry = adCacheEntry;
    }

    public AdResolveResult(AdRequest request, Optional<List<AdResponsePayload>> resolvedAds, AdResolveStatus status) {
        this(request, resolvedAds, status, null, null);
    }

    // Kotlin default-argument form: bit 8 of the mask drops the track context, bit 16 the cache entry.
    public AdResolveResult(AdRequest request, Optional<List<AdResponsePayload>> resolvedAds, AdResolveStatus status,
            AdRequestOptions adTrackContext, AdCacheEntry adCacheEntry, int mask, Object marker) {
        this(request, resolvedAds, status, (mask & 8) != 0 ? null : adTrackContext, (mask & 16) != 0 ? null : adCacheEntry);
    }

    public AdRequest getRequest() {
        return request;
    }

    public Optional<List<AdResponsePayload>> getResolvedAds() {
        return resolvedAds;
    }

    public AdResolveStatus getStatus() {
        return status;
    }

    public AdRequestOptions getAdTrackContext() {
        return adTrackContext;
    }

    public AdCacheEntry getAdCacheEntry() {
        return adCacheEntry;
    }
}
