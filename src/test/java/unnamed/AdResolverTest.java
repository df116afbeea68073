/*
 * Tests AdResolver's batch request path end to end against a fake network that echoes the URL plus
 * "#" and each entity's index. The tests cover per-entity results in order, lifecycle updates,
 * error reporting, 429 throttling, 409 reinitialisation, no-op requests and inventory response
 * parsing. A hand-set now field drives the clock, so a test moves time by assigning it. Trampoline
 * schedulers make each test() call finish synchronously. The mapper tests call
 * InventoryResponseMapper and AdServeRequestSender directly, without going through resolveAds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

public class AdResolverTest {
    private final Settings settings = new Settings();
    /**
     * Both clock methods return this value, so throttle windows and response timestamps follow
     * whatever a test assigns.
     */
    private long now;
    private final IssueReporter reporter = new IssueReporter();
    private final AdConverterSource metrics = new AdConverterSource();
    private final AdRequestCache requestCache = new AdRequestCache();
    private final Clock clock = new Clock() {
        public long elapsedRealtime() { return now; }
        public long currentTimeMillis() { return now; }
    };
    private final AdInitializer initializer = new AdInitializer(new Logger(), settings, () -> reporter);
    private final AdNetworkClient network = new AdNetworkClient();
    /**
     * Instance initializers run in textual order, so clock, initializer and network must be
     * declared above this line or the resolver would capture nulls.
     */
    private final AdResolver resolver = resolver(network);
    private final List<AdEntity> entities = Arrays.asList(entity("a"), entity("b"));

    static AdEntity entity(String clientId) {
        AdRequestInfo info = new AdRequestInfo(InventoryType.DISCOVER, false, false, 1, null, null);
        AdRequest request = AdProviderTest.request(clientId, null, false, false, info);
        // Status code and response timestamp start empty; the resolver writes them after each
        // response.
        AdLifecycleInfo lifecycle = new AdLifecycleInfo(null, null, "slot", null, null, null, null, null, null, null,
                null, 0L, null, 0L, null, 0L, 0L, null, null, null, null, null, null, null, 0, null);
        return AdEntityFactory.INSTANCE.create(clientId, request, lifecycle, false);
    }

    private AdResolver resolver(AdNetworkClient client) {
        return new AdResolver(() -> new SchedulersProvider(Schedulers.trampoline()), () -> client, AdRequestBuilder::new,
                ViewReceiptFetcher::new, AdResponseRecorder::new, AdCatalog::new, () -> reporter, () -> requestCache, clock,
                () -> metrics, new Logger(), () -> settings, new AdRequestConfig(), () -> initializer, null,
                new ReceiptStore());
    }

    private static SnapAdsResponse response(int code, AdResponseProto proto) {
        // A null proto gives a null body, which is how the 429 and 409 tests send responses with
        // no content.
        return new SnapAdsResponse("u", code, "", null, proto == null ? null : proto.toByteArray(), 0L, null);
    }

    /**
     * Results must come one per entity in the same order, each with the given status and no
     * resolved ads.
     */
    private static void assertStatuses(List<AdResolveResult> results, AdResolveStatus status, List<AdEntity> entities) {
        assertEquals(entities.size(), results.size());
        for (int i = 0; i < results.size(); i++) {
            assertEquals(entities.get(i).getAdRequest(), results.get(i).getRequest());
            assertEquals(status, results.get(i).getStatus());
            assertFalse(results.get(i).getResolvedAds().isPresent());
        }
    }

    @Test
    public void resolveAdsSendsTheBatchAndGivesOneResultPerRequestInOrder() {
        now = 5000;
        // now = 5000 becomes each entity's response timestamp below.
        List<AdResolveResult> results = resolver.resolveAds("https://ads/serve", entities, AdType.AD, false).test().values();

        assertEquals(1, network.requestCount);
        assertEquals(2, results.size());
        for (int i = 0; i < 2; i++) {
            AdResolveResult result = results.get(i);
            assertEquals(entities.get(i).getAdRequest(), result.getRequest());
            // A successful result carries no status; only failures and no-ops set one.
            assertNull(result.getStatus());
            assertEquals("https://ads/serve#" + i,
                    new String(result.getResolvedAds().get().get(0).getRawAdData(), StandardCharsets.UTF_8));
            assertEquals(200, (int) entities.get(i).getAdLifecycleInfo().getStatusCode());
            assertEquals(5000L, (long) entities.get(i).getAdLifecycleInfo().getResponseTimestamp());
        }
        // The request cache receives one entry per entity, in batch order.
        assertEquals(Arrays.asList("00", "01"), Arrays.asList(requestCache.stored.keySet().toArray()));
    }

    @Test
    public void failedRequestGivesOneNetworkErrorResultPerRequestAndIsReported() {
        AdNetworkClient failing = new AdNetworkClient() {
            @Override
            public Single<SnapAdsResponse> send(String url, AdRequestPayload payload, long timeoutSeconds) {
                // Every send fails with HTTP 503.
                return Single.error(new StatusCodeException(503));
            }
        };

        assertStatuses(resolver(failing).resolveAds("https://ads/serve", entities, AdType.SHADOW_AD, false).test().values(),
                AdResolveStatus.NETWORK_ERROR, entities);
        // The failing status code is still written into the entity's lifecycle.
        assertEquals(503, (int) entities.get(0).getAdLifecycleInfo().getStatusCode());
        // For a shadow request, the report key ends in "_shadow".
        assertEquals(Arrays.asList("NORMAL AdResolver adrequest_failed_shadow unnamed.StatusCodeException: HTTP 503"),
                reporter.reported);
    }

    @Test
    public void status429ThrottlesAdRequestsUntilItsTimeIsUp() {
        // 2 hours is 7,200,000 ms; the 429 response below stamps the throttle start with the
        // current now.
        settings.throttle429Hours = 2;
        now = 1_000_000;
        resolver.handleResponse(entities, response(429, null), AdType.AD).test();
        assertEquals(1_000_000, settings.getServe429Timestamp());

        // Within the window, AD requests end as THROTTLED without reaching the network, and the
        // throttle metric counts one.
        assertStatuses(resolver.resolveAds("https://ads/serve", entities, AdType.AD, false).test().values(),
                AdResolveStatus.THROTTLED, entities);
        assertEquals(0, network.requestCount);
        assertEquals(1L, (long) metrics.metrics.get("AD_REQUEST_THROTTLED"));

        // Shadow requests are not throttled, so this one reaches the network.
        resolver.resolveAds("https://ads/serve", entities, AdType.SHADOW_AD, false).test();
        now += 7_200_000;
        // After exactly 2 hours, now is 8,200,000 and the AD request goes out again, bringing the
        // count to 2.
        resolver.resolveAds("https://ads/serve", entities, AdType.AD, false).test();
        assertEquals(2, network.requestCount);
    }

    @Test
    public void status409ReinitialisesOnlyForAdRequests() {
        // A 409 on a shadow request must not re-initialise; only AD requests do.
        resolver.handleResponse(entities, response(409, null), AdType.SHADOW_AD).test();
        assertEquals(0, initializer.initializeCount);

        resolver.handleResponse(entities, response(409, null), AdType.AD).test();
        assertEquals(1, initializer.initializeCount);
    }

    @Test
    public void noOpRequestsGiveNoOpResults() {
        assertStatuses(resolver.resolveAds("nop://ads", entities, AdType.AD, false).test().values(),
                AdResolveStatus.NO_OP, entities);

        settings.enableNoOpRequestOptimization = true;
        settings.shouldDisableServeRequest = true;
        assertStatuses(resolver.resolveAds("https://ads/serve", entities, AdType.AD, false).test().values(),
                AdResolveStatus.NO_OP, entities);
        // Across both no-op calls, exactly one request reached the network.
        assertEquals(1, network.requestCount);
    }

    private List<AdResolveResult> parsed(InventoryResponse... responses) {
        // Wraps the inventory responses in a 200 response, so only the inventory checks can fail.
        return resolver.handleResponse(entities, response(200, new AdResponseProto(new byte[0], responses)), AdType.AD)
                .test().values();
    }

    @Test
    public void missingOrMismatchedInventoryResponsesAreParseErrors() {
        InventoryResponse empty = new InventoryResponse(new byte[] {2}, "iv", new ClientResponse[0]);
        InventoryResponse none = new InventoryResponse(new byte[] {3}, "iv", null);
        assertStatuses(parsed(empty), AdResolveStatus.RESPONSE_PARSE_ERROR, entities);
        assertStatuses(parsed((InventoryResponse[]) null), AdResolveStatus.RESPONSE_PARSE_ERROR, entities);
        // Two responses match the two entities, so this call gets past the count check to the
        // per-response checks.
        assertStatuses(parsed(empty, none), AdResolveStatus.RESPONSE_PARSE_ERROR, entities);

        // Four reports come in call order: a count conflict for one response against two entities,
        // the null array, then the empty and the null client lists of the third call.
        assertEquals(Arrays.asList("NORMAL inv_response_size_conflict", "NORMAL empty_inv_responses",
                "HIGH empty_inv_response", "HIGH null_inv_response"), reporter.reported);
    }

    @Test
    public void inventoryMapperParsesAndStoresEachClientResponse() throws Exception {
        // The second client response has an empty body and a TTL of 0.
        ClientResponse[] clients = {new ClientResponse(new byte[] {7}, 60), new ClientResponse(new byte[0], 0)};
        InventoryResponse inventory = new InventoryResponse(new byte[] {(byte) 0xAB}, "iv", clients);
        // Index 1 in the Pair selects the second request, so the null at index 0 is never read.
        List<AdRequest> requests = Arrays.asList(null, entities.get(1).getAdRequest());

        Object source = new InventoryResponseMapper<>(resolver, requests, "", new AdResponseProto(new byte[] {9}, null),
                AdType.AD).apply(new Pair<>(inventory, 1));
        AdResolveResult result = ((Observable<AdResolveResult>) source).blockingFirst();

        assertEquals(requests.get(1), result.getRequest());
        assertEquals(1, result.getResolvedAds().get().size());
        // The serve id is the inventory's bytes in lowercase hex, so byte 0xAB becomes "ab", and
        // the parsed ads are cached under that id.
        assertEquals("ab", result.getResolvedAds().get().get(0).getAdResponse().getServeId());
        assertEquals(result.getResolvedAds().get(), requestCache.stored.get("ab"));
        // Only the first client's TTL of 60 is recorded: one TTL set, and a length of 60.
        assertEquals("{SERVER_CACHE_TTL_SET=1, SERVER_CACHE_TTL_LENGTH=60}", metrics.metrics.toString());
    }

    @Test
    public void serveMapperPassesTheRequestPayloadToTheRequester() throws Exception {
        AdRequestPayload payload = new AdRequestPayload(null, new byte[] {5});
        AdRequestContext context = new AdRequestContext(new AdEntry(), entities.get(0).getAdRequest(), null);

        // apply returns a SingleSource; Single.wrap adapts it so blockingGet can be used.
        SnapAdsResponse sent = Single.wrap(new AdServeRequestSender<>(new AdServeRequester(30), AdType.AD, "id-1", context)
                .apply(payload)).blockingGet();

        // The fake requester's message records the ad type, request id, the 30-second timeout it
        // was built with, and the request's inventory type, in that order.
        assertEquals("AD id-1 30s DISCOVER null", sent.message);
        assertEquals(payload.data, sent.getData());
    }
}
