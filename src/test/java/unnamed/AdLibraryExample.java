/*
 * Builds an AdProvider by hand from suppliers and loads one ad request twice. For each load it
 * prints the client id, serve id, ad type and raw ad data, whether the ad came from the store or
 * the network, and the network request count so far. It then fills an AdContext of type
 * AD_TO_PLACE, maps it with AdResponseMapper, and prints the mapped type code and place id.
 */
package unnamed;

import com.snap.adkit.dagger.DaggerAdKitComponent;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The ad code around the library, played once on the stand-ins: load an ad, then map an ad context. */
public class AdLibraryExample {

    @Test
    public void run() {
        DaggerAdKitComponent app = new DaggerAdKitComponent();
        // Kept as AdResolver so that its network client's request count can be printed after each
        // load.
        AdResolver resolver = (AdResolver) app.adResolver();
        AdStore store = new AdStore();
        // The trampoline scheduler queues work on the calling thread, so blockingGet below gets
        // its result without another thread.
        AdProvider provider = new AdProvider(Settings::new, () -> new SchedulersProvider(Schedulers.trampoline()),
                () -> resolver, () -> store, DisposableManager::new, IssueReporter::new, () -> (AdCache) app.adCache(),
                () -> new BuildInfo(false), () -> new AdEndpointProvider(Arrays.asList(AdEndpoint.SERVE_HOST_AND_PATH_BATCH)),
                AdConverterSource::new, new PubSub(), new AdRequestNotifier(), new AdSession(), () -> 0L, new PetraGate(),
                new AdRequestConfig());

        AdRequest request = new AdRequest("story-ad-1",
                new AdTargetingParams(new AdRequestInfo(InventoryType.DISCOVER, false, false, 1, null, null), new AdRequestConfig(), "slot-1", false, false, false),
                new AdAnalyticsInfo(null, TrackSource.DISCOVER, "tracking", "source", 1, null), null,
                AdEntityLifecycle.USER_SCOPE, false, new PetraSetting(false, "template", "types"), null);
        for (int i = 1; i <= 2; i++) {
            // Store size before the load. If it is unchanged afterwards, the ad was served from
            // the store rather than fetched and stored.
            int stored = store.ads.size();
            AdEntity ad = provider.loadAd(request).blockingGet();
            AdResponse response = ad.getAdRequestResponse().getResponse();
            System.out.println("load " + i + ": " + ad.getAdClientId() + " served as " + response.getServeId() + " ("
                    + response.getAdType() + ", ad data " + new String(ad.getAdRequestResponse().getPayload().getRawAdData(), StandardCharsets.UTF_8)
                    + ") " + (store.ads.size() == stored ? "from the store" : "over the network, now stored")
                    + ", network asked " + resolver.getNetworkClient().requestCount + " time(s)");
        }

        AdFieldSource fields = new AdFieldSource();
        fields.adId = "ad-1";
        fields.placeId = "place-42";
        AdDetail detail = new AdDetail();
        detail.fieldSource = fields;
        detail.items = Collections.emptyList();
        detail.viewStats = new AdDetail.ViewStats();
        detail.viewStats.quartileTimes = new float[] {0f, 2.5f, 5f, 7.5f, 9.7f, 10f};
        AdContext context = new AdContext();
        context.adType = AdType.AD_TO_PLACE;
        context.adTypeHolder = new AdTypeHolder(detail);
        context.tapEvents = Collections.emptyList();
        MappedAdResponse mapped = new AdResponseMapper(new AdConverterSource()).mapAdResponse(context, null, null);
        // The cast holds only if the mapper built an AdToPlaceResponse for AD_TO_PLACE; otherwise
        // it throws ClassCastException.
        AdToPlaceResponse place = (AdToPlaceResponse) mapped.typed;
        System.out.println("mapped: type code " + mapped.adType + ", " + place.getClass().getSimpleName()
                + " with place id " + place.getPlaceId());
    }
}
