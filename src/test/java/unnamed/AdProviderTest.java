/*
 * Drives AdProvider through a real AdResolver wired to fakes: a network client that counts
 * requests, an in-memory store and shadow cache, a gate, and metric and issue sinks. Trampoline
 * schedulers run each chain on the calling thread, so blockingGet and test() see finished results.
 * Suppliers let tests swap the network and schedulers. requestConfig, however, is passed by value,
 * so a test must replace it before calling provider(). The tests cover network-then-store loading,
 * session caching, in-flight de-duplication, shadow and petra requests, and what happens when a
 * shadow request or a fetch fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class AdProviderTest {
    private final Settings settings = new Settings();
    private final IssueReporter reporter = new IssueReporter();
    private final AdConverterSource metrics = new AdConverterSource();
    private final AdStore store = new AdStore();
    private final ShadowAdCache cache = new ShadowAdCache();
    private final PetraGate gate = new PetraGate();
    private final AdEndpointProvider endpoints = new AdEndpointProvider(Arrays.asList(AdEndpoint.SERVE_HOST_AND_PATH_BATCH));
    private AdNetworkClient network = new AdNetworkClient();
    private SchedulersProvider schedulers = new SchedulersProvider(Schedulers.trampoline());
    private AdRequestConfig requestConfig = new AdRequestConfig();

    /**
     * A non-null rawRequestId makes the request session-scoped (AD_SESSION_SCOPE), and the
     * provider later caches it under that id parsed as a long. A null id gives USER_SCOPE. The
     * petra flag goes into PetraSetting.
     */
    static AdRequest request(String clientId, String rawRequestId, boolean isShadow, boolean petra, AdRequestInfo info) {
        AdTargetingParams targeting = new AdTargetingParams(info, new AdRequestConfig(), "slot", false, false, false);
        AdAnalyticsInfo analytics = new AdAnalyticsInfo(rawRequestId, TrackSource.DISCOVER, "tracking", "source", 1, null);
        AdRequest request = new AdRequest(clientId, targeting, analytics, null,
                rawRequestId != null ? AdEntityLifecycle.AD_SESSION_SCOPE : AdEntityLifecycle.USER_SCOPE, isShadow,
                new PetraSetting(petra, "template", "types"), null);
        return request;
    }

    private static final AdRequestInfo INFO = new AdRequestInfo(InventoryType.DISCOVER, false, false, 1, null, null);

    private AdProvider provider() {
        // The lambdas reading network and schedulers run when called, so later field changes reach
        // them; requestConfig is captured once at this point.
        AdResolver resolver = new AdResolver(() -> schedulers, () -> network, AdRequestBuilder::new, ViewReceiptFetcher::new,
                AdResponseRecorder::new, AdCatalog::new, () -> reporter, AdRequestCache::new, () -> 0L, () -> metrics,
                new Logger(), () -> settings, requestConfig, AdInitializer::new, cache, new ReceiptStore());
        return new AdProvider(() -> settings, () -> schedulers, () -> resolver, () -> store, DisposableManager::new,
                () -> reporter, () -> cache, () -> new BuildInfo(false), () -> endpoints, () -> metrics, new PubSub(),
                new AdRequestNotifier(), new AdSession(), () -> 0L, gate, requestConfig);
    }

    /**
     * Digs out the ad type the resolved response was served as.
     */
    private static AdType servedType(AdEntity entity) {
        return entity.getAdRequestResponse().getResponse().getAdType();
    }

    @Test
    public void loadAdFetchesOverTheNetworkThenFromTheStore() {
        AdProvider provider = provider();
        AdRequest request = request("ad-1", null, false, false, INFO);

        AdEntity first = provider.loadAd(request).blockingGet();
        AdEntity second = provider.loadAd(request).blockingGet();

        // Only the first load went to the network; the second was answered from the store.
        assertEquals(1, network.requestCount);
        assertEquals(AdType.AD, servedType(first));
        // The fake network echoes the request URL plus "#" and the entity's index in the batch,
        // which is 0 for a single request.
        assertEquals(AdEndpoint.SERVE_HOST_AND_PATH_BATCH.getHostAndPath() + "#0",
                new String(first.getAdRequestResponse().getPayload().getRawAdData(), StandardCharsets.UTF_8));
        assertEquals(1, first.snapIds.size());
        assertEquals(AdSkipReason.None, first.getAdSkipReason());
        // assertSame shows the second load reuses the very response object from the first, not a
        // re-parsed copy.
        assertSame(first.getAdRequestResponse(), second.getAdRequestResponse());
        assertSame(store.ads.get(0), second.adCacheEntry);
        assertSame(first, cache.globalAds.get("ad-1"));
        // Once a request completes, it must leave the pending map; a leftover entry would make
        // later loads wait on a finished request.
        assertTrue(provider.getPendingAdResponseRequestMap().isEmpty());
    }

    @Test
    public void sessionAdsAreCachedUnderTheirRequestId() {
        AdProvider provider = provider();
        AdEntity entity = provider.createAdEntity(request("ad-1", "42", false, false, INFO));

        // The raw id "42" is parsed to 42L and becomes the session bucket key; the client id keys
        // the entity within it.
        assertSame(entity, cache.sessionAds.get(42L).get("ad-1"));
        assertEquals(AdType.AD, provider.getAdTypeFor(entity.getAdRequest(), false));
        // For a non-shadow request, the boolean argument alone chooses AD_PETRA over AD, even
        // though this request's own petra setting is off.
        assertEquals(AdType.AD_PETRA, provider.getAdTypeFor(entity.getAdRequest(), true));
        // A shadow request maps to SHADOW_AD whatever the boolean says.
        assertEquals(AdType.SHADOW_AD, provider.getAdTypeFor(request("ad-1", null, true, false, INFO), true));
    }

    @Test
    public void equalRequestsInFlightShareOneNetworkRequest() {
        // The TestScheduler holds all work until triggerActions, so the second call arrives while
        // the first request is still pending.
        TestScheduler scheduler = new TestScheduler();
        schedulers = new SchedulersProvider(scheduler);
        AdProvider provider = provider();
        AdRequest request = request("ad-1", null, false, false, INFO);
        Observable<AdResolveResult> first = provider.getAdResponseFromNetwork(provider.createAdEntity(request));
        Observable<AdResolveResult> second = provider.getAdResponseFromNetwork(provider.createAdEntity(request));

        scheduler.triggerActions();

        // The provider hands back the same Observable instance for an equal request, so both
        // callers share one network call.
        assertSame(first, second);
        assertEquals(1, network.requestCount);
        assertEquals(first.blockingFirst(), second.blockingFirst());
        assertTrue(provider.getPendingAdResponseRequestMap().isEmpty());
    }

    @Test
    public void requestWithNoEndpointEndsAtOnceWithAnEmptyResult() {
        AdProvider provider = provider();
        // Only the serve endpoint is registered, so a shadow request has no endpoint to go to.
        AdEntity shadow = provider.createAdEntity(request("ad-1", null, true, false, INFO));

        provider.getAdResponseFromNetwork(shadow).test()
                .assertValue(r -> r.getStatus() == AdResolveStatus.NO_OP && !r.getResolvedAds().isPresent()).assertComplete();
        assertTrue(provider.getPendingAdResponseRequestMap().isEmpty());
        assertEquals(0, network.requestCount);
    }

    @Test
    public void petraRequestAlsoSendsItsShadowRequest() {
        // A petra request sends its shadow request only when shadow requests are enabled, the gate
        // allows it and a SHADOW endpoint is registered.
        settings.enabledShadowRequests = true;
        gate.allowed = true;
        endpoints.endpoints.put(EndpointRole.SHADOW, AdEndpoint.TRACK_HOST_AND_PATH_V2);

        AdEntity entity = provider().loadAd(request("ad-1", null, false, true, INFO)).blockingGet();

        // Two requests: the petra ad itself and its shadow.
        assertEquals(2, network.requestCount);
        assertEquals(AdType.AD_PETRA, servedType(entity));
        // The shadow entity is cached under the original client id with "_shadow" appended.
        assertEquals(AdType.SHADOW_AD, servedType(cache.globalAds.get("ad-1_shadow")));
        // The metric key carries the shadow resolve's skip reason and payload validity as tags;
        // one successful shadow resolve counts once.
        assertEquals(1L, (long) metrics.metrics.get("SHADOW_AD_RESOLVE{skip_reason=None, payload=valid}"));
    }

    @Test
    public void failedShadowRequestIsReportedAndTheAdStillLoads() {
        gate.allowed = true;
        // Replaced before provider() runs, since provider() passes requestConfig by value.
        requestConfig = new AdRequestConfig() {
            @Override
            public Single<AdRequestConfig> fetch() {
                return Single.error(new IOException("down"));
            }
        };

        AdEntity entity = provider().loadAd(request("ad-1", null, false, true, INFO)).blockingGet();

        assertEquals(AdType.AD_PETRA, servedType(entity));
        // The shadow failure is reported once at HIGH severity, and the petra ad above still
        // loads.
        assertEquals("[HIGH AdProvider shadow_request_error java.io.IOException: down]", reporter.reported.toString());
    }

    @Test
    public void failedFetchGivesTheEntityAnEmptyResultAndEndsTheRequest() {
        network = new AdNetworkClient() {
            @Override
            public Single<SnapAdsResponse> send(String url, AdRequestPayload payload, long timeoutSeconds) {
                // A 200 response whose one-byte body cannot be parsed as an ad response.
                return Single.just(new SnapAdsResponse(url, 200, "OK", null, new byte[] {1}, 0L, null));
            }
        };
        AdProvider provider = provider();

        AdEntity entity = provider.loadAd(request("ad-1", null, false, false, INFO)).blockingGet();

        // On a failed fetch the entity keeps no response and is marked NoFill instead of failing
        // the load.
        assertNull(entity.getAdRequestResponse());
        assertEquals(AdSkipReason.NoFill, entity.getAdSkipReason());
        // The one parse failure is reported twice, in this order: first by the resolver at NORMAL,
        // then by the provider at HIGH.
        assertEquals("[NORMAL AdResolver resolve_ads_error java.lang.IllegalArgumentException: malformed ad response, "
                + "HIGH AdProvider resolve_ad_error java.lang.IllegalArgumentException: malformed ad response]", reporter.reported.toString());
        assertTrue(provider.getPendingAdResponseRequestMap().isEmpty());
    }
}
