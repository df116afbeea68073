package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;
import java.util.Optional;
import kotlin.collections.CollectionsKt;

/**
 * Stores the fetched response locally and makes the result of the entity's request from it.
 */
public final class FullAdResponseMapper implements Function<AdFetchResult, AdResolveResult> {
    public final AdProvider provider;
    public final AdEntity adEntity;
    public final Subject<AdResolveResult> subject;

    public FullAdResponseMapper(AdProvider provider, AdEntity adEntity, Subject<AdResolveResult> subject) {
        this.provider = provider;
        this.adEntity = adEntity;
        this.subject = subject;
    }

    @Override
    public final AdResolveResult apply(AdFetchResult fetchResult) {
        AdRequest adRequest = adEntity.getAdRequest();
        AdCacheEntry entry = provider.transformAd(fetchResult.response, adRequest);
        return new AdResolveResult(adRequest, Optional.of(CollectionsKt.listOf(entry.getPayload())), null,
                adRequest.getAnalyticsInfo().getTrackContext(), entry);
    }
}
