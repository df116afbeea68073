package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;
import java.util.Collections;
import java.util.List;

/**
 * Stores the first resolved ad locally and adds the stored entry to the result; a result without ads
 * is passed on with no entry.
 */
public final class FullAdResponseMapper implements Function<AdResolveResult, AdResolveResult> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final Subject<AdResolveResult> subject;

    public FullAdResponseMapper(AdProvider provider, AdEntity adEntity, Subject<AdResolveResult> subject) {
        this.provider = provider;
        this.adEntity = adEntity;
        this.subject = subject;
    }

    @Override
    public final AdResolveResult apply(AdResolveResult result) {
        AdRequest adRequest = adEntity.getAdRequest();
        // A missing ad list counts as empty, so no entry is stored then.
        List<AdResponsePayload> ads = result.getResolvedAds().orElse(Collections.emptyList());
        // Only the first ad is stored; any others remain in the resolved ads but get no entry.
        AdCacheEntry entry = ads.isEmpty() ? null : provider.transformAd(new AdRequestResponse(ads.get(0)), adRequest);
        // The result is rebuilt around the entity's own request and track context; resolved ads
        // and status are kept from the incoming result.
        return new AdResolveResult(adRequest, result.getResolvedAds(), result.getStatus(),
                adRequest.getAnalyticsInfo().getTrackContext(), entry);
    }
}
