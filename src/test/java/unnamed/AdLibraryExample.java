package unnamed;

import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The ad code around the library, played once on the stand-ins: load an ad, then map an ad context. */
public class AdLibraryExample {

    @Test
    public void run() {
        BannerProvider adServer = new BannerProvider();
        AdStore store = new AdStore();
        ShadowAdCache cache = new ShadowAdCache();
        AdProvider provider = new AdProvider(Settings::new, () -> new SchedulersProvider(Schedulers.trampoline()),
                () -> adServer, () -> store, DisposableManager::new, IssueReporter::new, () -> cache,
                () -> new BuildInfo(false), () -> new AdEndpointProvider(Arrays.asList(AdEndpoint.SERVE_HOST_AND_PATH_BATCH)),
                AdConverterSource::new, new PubSub(), new AdRequestNotifier(), new AdSession(), () -> 0L, new PetraGate(),
                new AdRequestConfig());

        AdRequest request = new AdRequest("story-ad-1",
                new AdTargetingParams(null, new AdRequestConfig(), "slot-1", false, false, false),
                new AdAnalyticsInfo(null, TrackSource.DISCOVER, "tracking", "source", 1, null), null,
                AdEntityLifecycle.USER_SCOPE, false, new PetraSetting(false, "template", "types"), null);
        for (int i = 1; i <= 2; i++) {
            AdEntity ad = provider.loadAd(request).blockingGet();
            AdResponse response = ad.getAdRequestResponse().getResponse();
            System.out.println("load " + i + ": " + ad.getAdClientId() + " served as " + response.getServeId()
                    + " (" + response.getAdType() + "), snap ids " + ad.snapIds + ", server asked " + adServer.requestCount + " time(s)");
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
        AdToPlaceResponse place = (AdToPlaceResponse) mapped.typed;
        System.out.println("mapped: type code " + mapped.adType + ", " + place.getClass().getSimpleName()
                + " with place id " + place.getPlaceId());
    }
}
