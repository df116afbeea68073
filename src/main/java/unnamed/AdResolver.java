/*
 * Turns a batch of ad entities into a stream of AdResolveResult values. resolveAds returns empty
 * results early when the no-op optimization or 429 throttling applies. Otherwise it builds a
 * request, runs it on the network scheduler and passes the response through helper objects that
 * receive this resolver. handleResponse stamps lifecycle info, reacts to 409 and 429 failures,
 * parses the proto body and pairs each inventory response with its index. Most dependencies are
 * Lazy values resolved on the first getter call, and the 429 timestamp kept in settings is shared
 * between handle429Throttle and isThrottled.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.Observable;
import java.util.Optional;
import javax.inject.Provider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AdResolver {
    public final Provider<AdResponseRecorder> responseRecorderProvider;
    public final Clock clock;
    public final Logger logger;
    /**
     * Kept as a raw Provider next to lazySettings and exposed through settingsProviderOf.
     */
    public final Provider<Settings> adSettingsProvider;
    public final AdRequestConfig requestConfig;
    public final Provider<AdInitializer> adInitializer;
    public final AdCache cache;
    public final ReceiptStore receiptStore;
    public final ReportingTag reportingTag;
    public final Lazy lazyNetworkClient;
    public final Lazy lazyRequestBuilder;
    /**
     * Unlike the other Lazy fields, this one is built from the resolver itself
     * (SettingsInitializer receives this) rather than from a provider argument.
     */
    public final Lazy lazySettings;
    public final Lazy lazyCatalog;
    public final Lazy lazyReceiptFetcher;
    public final Lazy lazySchedulers;
    public final Lazy lazyMetrics;
    public final Lazy lazyIssueReporter;
    public final Lazy lazyRequestCache;

    /**
     * Each getter casts its Lazy value; the first call runs the initializer and later calls reuse
     * the stored result.
     */
    public final AdRequestCache getRequestCache() {
        return (AdRequestCache)lazyRequestCache.getValue();
    }

    public final AdNetworkClient getNetworkClient() {
        return (AdNetworkClient)lazyNetworkClient.getValue();
    }

    public final AdRequestBuilder getRequestBuilder() {
        return (AdRequestBuilder)lazyRequestBuilder.getValue();
    }

    public final Settings getSettings() {
        return (Settings)lazySettings.getValue();
    }

    public final AdCatalog getCatalog() {
        return (AdCatalog)lazyCatalog.getValue();
    }

    public final ViewReceiptFetcher getReceiptFetcher() {
        return (ViewReceiptFetcher)lazyReceiptFetcher.getValue();
    }

    public final SchedulersProvider getSchedulers() {
        return (SchedulersProvider)lazySchedulers.getValue();
    }

    public final AdConverterSource getMetrics() {
        return (AdConverterSource)lazyMetrics.getValue();
    }

    public final IssueReporter getIssueReporter() {
        return (IssueReporter)lazyIssueReporter.getValue();
    }

    /**
     * responseRecorderProvider and adInitializer stay raw Providers and are asked with get() at
     * each use, while nine other dependencies are wrapped in Lazy values.
     */
    public AdResolver(Provider<SchedulersProvider> schedulersProvider, Provider<AdNetworkClient> networkClientProvider,
               Provider<AdRequestBuilder> requestBuilderProvider, Provider<ViewReceiptFetcher> receiptFetcherProvider,
               Provider<AdResponseRecorder> responseRecorderProvider, Provider<AdCatalog> catalogProvider, Provider<IssueReporter> issueReporterProvider,
               Provider<AdRequestCache> requestCacheProvider, Clock clock, Provider<AdConverterSource> metricsProvider,
               Logger logger, Provider<Settings> settingsProvider, AdRequestConfig requestConfig,
               Provider<AdInitializer> adInitializer, AdCache cache, ReceiptStore receiptStore) {
        this.responseRecorderProvider = responseRecorderProvider;
        this.clock = clock;
        this.logger = logger;
        this.adSettingsProvider = settingsProvider;
        this.requestConfig = requestConfig;
        this.adInitializer = adInitializer;
        this.cache = cache;
        this.receiptStore = receiptStore;
        // Each dependency is wrapped lazily by LazyKt.lazy, so no provider is asked until its getter is
        // first used.
        this.reportingTag = ReportingTags.FACTORY.create("AdResolver");
        this.lazyNetworkClient = LazyKt.lazy(new NetworkClientInitializer(networkClientProvider));
        this.lazyRequestBuilder = LazyKt.lazy(new RequestBuilderInitializer(requestBuilderProvider));
        // SettingsInitializer is given this resolver instead of a provider argument; it runs only
        // on the first getSettings call, which comes after construction has finished.
        this.lazySettings = LazyKt.lazy(new SettingsInitializer(this));
        this.lazyCatalog = LazyKt.lazy(new CatalogInitializer(catalogProvider));
        this.lazyReceiptFetcher = LazyKt.lazy(new ReceiptFetcherInitializer(receiptFetcherProvider));
        this.lazySchedulers = LazyKt.lazy(new LazySchedulers(schedulersProvider));
        this.lazyMetrics = LazyKt.lazy(new LazyAdConverterSource(metricsProvider));
        this.lazyIssueReporter = LazyKt.lazy(new LazyIssueReporter(issueReporterProvider));
        this.lazyRequestCache = LazyKt.lazy(new RequestCacheInitializer(requestCacheProvider));
    }

    /**
     * Static accessors expose a resolver's fields; the ones that go through getters also trigger
     * lazy initialization on first use.
     */
    public static final AdCache cacheOf(AdResolver resolver) {
        return resolver.cache;
    }

    public static final AdRequestConfig requestConfigOf(AdResolver resolver) {
        return resolver.requestConfig;
    }

    public static final ReceiptStore receiptStoreOf(AdResolver resolver) {
        return resolver.receiptStore;
    }

    public static final Provider settingsProviderOf(AdResolver resolver) {
        return resolver.adSettingsProvider;
    }

    public static final Clock clockOf(AdResolver resolver) {
        return resolver.clock;
    }

    public static final Provider responseRecorderProviderOf(AdResolver resolver) {
        return resolver.responseRecorderProvider;
    }

    public static final Logger loggerOf(AdResolver resolver) {
        return resolver.logger;
    }

    public static final AdCatalog catalogOf(AdResolver resolver) {
        return resolver.getCatalog();
    }

    public static final AdRequestCache requestCacheOf(AdResolver resolver) {
        return resolver.getRequestCache();
    }

    public static final AdNetworkClient networkClientOf(AdResolver resolver) {
        return resolver.getNetworkClient();
    }

    public static final AdConverterSource metricsOf(AdResolver resolver) {
        return resolver.getMetrics();
    }

    public static final IssueReporter issueReporterOf(AdResolver resolver) {
        return resolver.getIssueReporter();
    }

    /**
     * Returns the status code of a StatusCodeException, or 0 for any other throwable and for null,
     * since instanceof is false for null.
     */
    public final int getErrorStatusCode(Throwable error) {
        StatusCodeException errorWithStatus = (StatusCodeException)(error instanceof StatusCodeException ? error : null);
        return errorWithStatus != null ? errorWithStatus.getStatusCode() : 0;
    }

    /**
     * Builds one result per request, in request order, each with no resolved ads and the same
     * status; an empty list yields an Observable that completes without items.
     */
    public final Observable<AdResolveResult> buildEmptyResponse(List<AdRequest> requests, AdResolveStatus status) {
        Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (AdRequest request : requests) {
            results.add(new AdResolveResult(request, Optional.empty(), status));
        }
        return Observable.fromIterable(results);
    }

    public final AdResponseProto parseResponse(byte[] data) {
        return AdResponseProto.parseFrom(data);
    }

    /**
     * Picks the timeout from the first request's inventory type. An empty list, or any type other
     * than AUTO_ADVANCE and DISCOVER, keeps the dynamic-serve default. For example, DISCOVER uses
     * the discover-batch timeout when batch requests are enabled and the publisher timeout
     * otherwise.
     */
    public final long getNetworkTimeoutSeconds(List<AdRequest> requests) {
        long networkTimeoutSeconds = getSettings().getDynamicAdServeNetworkRequestTimeoutInSeconds();
        if (!requests.isEmpty()) {
            InventoryType inventoryType = requests.get(0).getTargetingParams().getRequestInfo().getInventoryType();
            switch(inventoryType) {
                case AUTO_ADVANCE:
                    networkTimeoutSeconds = getSettings().getMultiAuctionAdNetworkRequestTimeoutSeconds();
                    break;
                case DISCOVER:
                    networkTimeoutSeconds = getSettings().useBatchRequestForDiscoverAd() ? getSettings().getDiscoverAdBatchNetworkRequestTimeoutSeconds() : getSettings().getPublisherAdServeNetworkRequestTimeoutSeconds();
                    break;
                default:
                    break;
            }
        }

        return networkTimeoutSeconds;
    }

    /**
     * Result index i holds the RequestInfo of requests[i].
     */
    public final List<AdRequestInfo> toRequestInfos(List<AdRequest> requests) {
        ArrayList<AdRequestInfo> requestInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
        Iterator<AdRequest> iterator = requests.iterator();

        while(iterator.hasNext()) {
            requestInfos.add(iterator.next().getTargetingParams().getRequestInfo());
        }

        return requestInfos;
    }

    /**
     * True only for a batch of exactly one request flagged as prefetch.
     */
    public final boolean shouldLogPrefetch(List<AdRequest> requests) {
        return !requests.isEmpty() && requests.size() == 1
                && requests.get(0).getTargetingParams().getRequestInfo().isPrefetch();
    }

    public final boolean shouldLogMultiAuction(List<AdRequest> requests) {
        return !requests.isEmpty() && requests.size() == 1
                && requests.get(0).getTargetingParams().getRequestInfo().isMultiAuction();
    }

    /**
     * entities must be non-empty: CollectionsKt.first throws NoSuchElementException on an empty
     * list before any throttle check runs.
     */
    public final Observable<AdResolveResult> resolveAds(String requestUrl, List<AdEntity> entities,
                                   AdType requestType, boolean forSubscription) {
        ArrayList requestBatch = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator<AdEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            requestBatch.add(iterator.next().getAdRequest());
        }
        // Inventory, origin and subtype come from the first entity, and that result is used
        // for the whole batch.
        Enum inventory = CollectionsKt.first(entities).getAdRequestInfo().getInventory();
        AdRequestOrigin requestOrigin = CollectionsKt.first(entities).getAdRequestInfo().getOrigin();
        Enum subType = CollectionsKt.first(entities).getAdRequestInfo().getSubType();
        // The no-op check comes before the 429 check, so a batch that would hit both is answered
        // NO_OP and counted only under NO_OP_REQUEST_THROTTLED.
        if (getSettings().enableNoOpRequestOptimization() && getSettings().shouldDisableServeRequest()) {
            AdConverterSourceDefaults.addCount(getMetrics(), AdMetric.NO_OP_REQUEST_THROTTLED, 0L, 2, null);
            return buildEmptyResponse(requestBatch, AdResolveStatus.NO_OP);
        }
        // Only AdType.AD requests can be throttled; see isThrottled.
        if (isThrottled(requestType)) {
            AdConverterSourceDefaults.addCount(getMetrics(), AdMetric.AD_REQUEST_THROTTLED, 0L, 2, null);
            return buildEmptyResponse(requestBatch, AdResolveStatus.THROTTLED);
        }

        // modifiedUrl sits in a Ref so the operator callbacks below share one holder and read its
        // element when they run.
        Ref.ObjectRef modifiedUrl = new Ref.ObjectRef<>();
        modifiedUrl.element = requestUrl;
        // When enabled, the inventory and subType parameters are appended from the first entity's
        // enums, and modifiedUrl is replaced with the built string.
        if (getSettings().enableUrlModifications()) {
            Uri.Builder builder = Uri.parse((String) modifiedUrl.element).buildUpon();
            builder.appendQueryParameter("inventory", inventory.toString()).toString();
            builder.appendQueryParameter("subType", subType.toString()).toString();
            modifiedUrl.element = builder.toString();
        }

        AdRequestBuilder requestBuilder = getRequestBuilder();
        List<AdRequestInfo> requestInfos = toRequestInfos(requestBatch);
        List recentViewReceipts = getReceiptFetcher().getRecentViewReceipts();
        // getOrNull gives null for an empty batch, and the request config passed on is then null.
        AdRequest firstRequest = (AdRequest) CollectionsKt.getOrNull(requestBatch, 0);
        // Order of steps: build the request on the network scheduler, mark the start on subscribe,
        // execute it, turn failures into a value, switch to computation, dispatch, then emit one
        // result per item. Because onErrorReturn comes before observeOn, errors from building or
        // executing never reach doOnError; only failures in later stages do.
        return requestBuilder.buildRequest(requestInfos, recentViewReceipts, firstRequest != null ? firstRequest.getTargetingParams().getRequestConfig() : null, requestOrigin)
                .subscribeOn(getSchedulers().network("AdResolver"))
                .doOnSubscribe(new AdRequestStartAction(this, requestBatch, forSubscription, modifiedUrl))
                .flatMap(new AdRequestExecutor<AdRequestPayload, SnapAdsResponse>(this, requestBatch, entities, modifiedUrl, requestOrigin, requestType))
                .onErrorReturn(new AdRequestFailureHandler(this))
                .observeOn(getSchedulers().computation("AdResolver"))
                .doOnSuccess(new AdRequestDispatcher<>(this, modifiedUrl))
                .flatMapObservable(new AdResponseHandler<>(this, entities, requestType))
                .doOnNext(new AdResolveSuccessAction(this, forSubscription, requestBatch, entities))
                .doOnError(new AdResolveErrorAction(this));
    }

    /**
     * Stamps every entity's lifecycle, then maps the response to results. Network failures and
     * parse mismatches come back as empty results carrying a status, not as stream errors.
     */
    public final Observable<AdResolveResult> handleResponse(List<AdEntity> entities, SnapAdsResponse response,
                                        AdType requestType) {
        // One clock reading is shared by the lifecycle stamps and, on a 429, by the saved throttle
        // timestamp.
        long requestTimeStamp = this.clock.currentTimeMillis();
        Iterator<AdEntity> iterator = entities.iterator();

        while(iterator.hasNext()) {
            AdLifecycleInfo lifecycle = iterator.next().getAdLifecycleInfo();
            if (lifecycle != null) {
                lifecycle.setResponseTimestamp(Long.valueOf(requestTimeStamp));
                lifecycle.setStatusCode(Integer.valueOf(response.getCode()));
            }
        }

        ArrayList requestBatch = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator<AdEntity> entityIterator = entities.iterator();
        while(entityIterator.hasNext()) {
            requestBatch.add(entityIterator.next().getAdRequest());
        }

        // logKey is a suffix that keeps shadow-ad issues apart, for example
        // adrequest_failed_shadow.
        String logKey = requestType == AdType.SHADOW_AD ? "_shadow" : "";
        if (!response.isSuccessful()) {
            // 409 and 429 handling applies only to regular AD requests; other types only record
            // and report.
            if (requestType == AdType.AD) {
                switch(response.getCode()) {
                    case 409:
                        reinitOn409();
                        break;
                    case 429:
                        handle429Throttle(requestTimeStamp);
                        break;
                    default:
                        break;
                }
            }

            // A failed response is recorded without a parsed body.
            this.responseRecorderProvider.get().record(response, null);
            Throwable error = response.getException();
            // A missing exception is replaced by UnknownServiceException, so the report always
            // carries a throwable.
            Throwable finalError = error == null ? new UnknownServiceException() : error;

            IssueReporterDefaults.reportException(this.getIssueReporter(), IssueSeverity.NORMAL, this.reportingTag, "adrequest_failed" + logKey, finalError, false, 16, null);
            return this.buildEmptyResponse(requestBatch, AdResolveStatus.NETWORK_ERROR);
        }

        byte[] data = response.getData();
        // Body length for the size metric; a null body counts as 0.
        int safeContentLength = data != null ? data.length : 0;
        AdResponseProto parsedResponse = parseResponse(response.getData());
        this.responseRecorderProvider.get().record(response, parsedResponse);
        InventoryResponse[] responses = parsedResponse.inventoryResponses;
        // The no-op URL check runs after the body is parsed and recorded, so those two steps still
        // happen for no-op URLs.
        if (isNoOpRequest(response.getUrl())) {
            return buildEmptyResponse(requestBatch, AdResolveStatus.NO_OP);
        }
        // Responses must match requests one-to-one by position. A count mismatch gives
        // RESPONSE_PARSE_ERROR for every request; for example, 3 requests and 2 inventory
        // responses report inv_response_size_conflict.
        if (responses != null && responses.length != 0) {
            if (requestBatch.size() != parsedResponse.inventoryResponses.length) {
                getIssueReporter().reportIssue(IssueSeverity.NORMAL, "inv_response_size_conflict" + logKey);
                return buildEmptyResponse(requestBatch, AdResolveStatus.RESPONSE_PARSE_ERROR);
            }
            // Recorded only after the count check passes. Both sources in the zip below have
            // responses.length items, so each response gets exactly one index from 0 to n-1 before
            // going to InventoryResponseMapper.
            getMetrics().recordValue(AdMetric.AD_RESPONSE_SIZE.withDimension("payload", "proto"), safeContentLength);
            // Pair each inventory response with its index.
            return Observable.fromIterable(ArraysKt.asIterable(responses)).zipWith(Observable.range(0, responses.length), Pair::new).observeOn(getSchedulers().computation("AdResolver"))
                    .flatMap(new InventoryResponseMapper(this, requestBatch, logKey, parsedResponse, requestType));
        }

        // Reached when the inventory list is null or has zero length.
        getIssueReporter().reportIssue(IssueSeverity.NORMAL, "empty_inv_responses" + logKey);
        return buildEmptyResponse(requestBatch, AdResolveStatus.RESPONSE_PARSE_ERROR);
    }

    /**
     * Each 409 asks the provider for an initializer and runs initialize again.
     */
    public final void reinitOn409() {
        this.logger.ads("AdResolver", "Received 409 error, triggering init");
        this.adInitializer.get().initialize();
    }

    /**
     * Saves the time of the 429 so that isThrottled blocks AD requests for the configured hours
     * after it.
     */
    public final void handle429Throttle(long requestTimeStamp) {
        this.logger.ads("AdResolver", "Received 429 error, saving timestamp");
        this.getSettings().setServe429Timestamp(requestTimeStamp);
    }

    /**
     * Runs only for a single multi-auction request. Filled counts payloads whose ad type is not
     * NO_FILL, and the ++ < 0 test throws on int overflow. For example, 3 payloads with one
     * NO_FILL give response_num 3 and filled_num 2.
     */
    public final void logMultiAuctionMetrics(List<AdRequest> requestBatch, AdResolveResult response) {
        if (this.shouldLogMultiAuction(requestBatch)) {
            List<AdResponsePayload> resolvedAds = response.getResolvedAds().orElse(CollectionsKt.emptyList());
            int requestSize = requestBatch.get(0).getTargetingParams().getRequestInfo().getRequestCount();
            InventoryType inventoryType = requestBatch.get(0).getTargetingParams().getRequestInfo().getInventoryType();
            int responseSize = resolvedAds.size();
            int responsesCount = 0;
            for (AdResponsePayload resolvedAd : resolvedAds) {
                if (resolvedAd.getAdResponse().getAdType() != AdType.NO_FILL && ++responsesCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            this.logger.ads("AdResolver",
                    "ad requested num is " + requestSize + ", ad responses num is " + responseSize
                    + ", filled response num is " + responsesCount + " for inventory type " + inventoryType);
            AdConverterSourceDefaults.addCount(this.getMetrics(),
                    AdMetric.MULTI_AUCTION_AD_RESPONSE.withDimension("request_num", String.valueOf(requestSize))
                    .withDimension("response_num", String.valueOf(responseSize))
                    .withDimension("filled_num", String.valueOf(responsesCount))
                    .withDimension("inventory_type", inventoryType),
                    0L, 2, null);
        }

    }

    /**
     * Also reads entities.get(0), so entities must be non-empty whenever the single-request check
     * passes.
     */
    public final void logPrefetchMetrics(List<AdRequest> requestBatch, AdResolveResult response, List<AdEntity> entities) {
        if (this.shouldLogPrefetch(requestBatch)) {
            // A missing resolved-ads value becomes an empty list before counting.
            List<AdResponsePayload> resolvedAds = response.getResolvedAds().orElse(CollectionsKt.emptyList());
            int requestSize = requestBatch.get(0).getTargetingParams().getRequestInfo().getRequestCount();
            int responseSize = resolvedAds.size();
            int responsesCount = 0;
            for (AdResponsePayload resolvedAd : resolvedAds) {
                if (resolvedAd.getAdResponse().getAdType() != AdType.NO_FILL && ++responsesCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            AdConverterSourceDefaults.addCount(this.getMetrics(),
                    AdMetric.PREFETCH_AD_RESPONSE_FILL.withDimension("request_num", String.valueOf(requestSize))
                    .withDimension("response_num", String.valueOf(responseSize))
                    .withDimension("filled_num", String.valueOf(responsesCount)), 0L, 2, null);
            AdLifecycleInfo lifecycleInfo = entities.get(0).getAdLifecycleInfo();
            if (lifecycleInfo != null) {
                // Latency is the response time minus the request time, or -1 when either is
                // missing; for example, a request at 1000 and a response at 1250 give 250.
                long latencyMs = lifecycleInfo.getRequestTimestamp() != null && lifecycleInfo.getResponseTimestamp() != null
                        ? lifecycleInfo.getResponseTimestamp().longValue() - lifecycleInfo.getRequestTimestamp().longValue()
                        : -1L;
                AdConverterSourceDefaults.addCount(this.getMetrics(), AdMetric.PREFETCH_AD_RESPONSE.withDimension("status_code", String.valueOf(lifecycleInfo.getStatusCode())), 0L, 2, null);
                this.getMetrics().recordValue(AdMetric.PREFETCH_AD_RESPONSE_LATENCY.withDimension("status_code", String.valueOf(lifecycleInfo.getStatusCode())), latencyMs);
            }
        }

    }

    /**
     * True when the type is AD and less than get429ThrottleHours hours have passed since the saved
     * 429. For example, 2 hours gives 7,200,000 ms, so a 429 saved 1,000,000 ms ago still
     * throttles. With 0 hours, nothing is throttled unless the saved time is later than now.
     */
    public final boolean isThrottled(AdType requestType) {
        long retryThrottleHoursInMillis = TimeUnit.HOURS.toMillis(this.getSettings().get429ThrottleHours());
        return requestType == AdType.AD && this.clock.currentTimeMillis() - this.getSettings().getServe429Timestamp() < retryThrottleHoursInMillis;
    }

    /**
     * Case-sensitive prefix test (ignoreCase false), so only URLs starting with lowercase nop
     * count as no-op.
     */
    public final boolean isNoOpRequest(String url) {
        return StringsKt.startsWith(url, "nop", false);
    }
}
