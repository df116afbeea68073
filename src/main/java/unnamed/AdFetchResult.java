package unnamed;

/**
 * An entity with the response its fetch got, the type it was fetched as and whether it counts as a hit.
 */
public final class AdFetchResult {
    public final AdEntity adEntity;
    public final AdRequestResponse response;
    public final AdType adType;
    public final boolean isHit;

    public AdFetchResult(AdEntity adEntity, AdRequestResponse response, AdType adType, boolean isHit) {
        this.adEntity = adEntity;
        this.response = response;
        this.adType = adType;
        this.isHit = isHit;
    }
}
