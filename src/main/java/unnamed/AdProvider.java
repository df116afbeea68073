/*
 * Turns ad requests into ad entities, caches them, and resolves ad responses either from a local
 * store or over the network. Injected dependencies are wrapped in Kotlin Lazy values, so each
 * Provider is asked for its object only on first use through the matching accessor method. A
 * typical path starts at loadAd, which creates and caches the entity. getAdEntityWithAdResponse
 * then tries the store and falls back to getAdResponseFromNetwork. That method shares one
 * ReplaySubject per request key through pendingRequests, and only the first caller for a key runs
 * resolveFullAdRequest. That method picks an endpoint, may first run a shadow request in
 * selectSource, and delivers results into the subject. Static helpers expose members to the
 * handler classes that receive this instance.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AdProvider {
    
    // Dependencies
    public final Lazy schedulersProvider;
    /**
     * Each Lazy wraps an injected Provider and is read through a typed accessor that casts
     * getValue(); the Provider's get() runs the first time getValue() is called.
     */
    public final Lazy adResolver;
    public final Lazy adStore;
    public final Lazy disposableManager;
    public final Lazy issueReporter;
    public final Lazy buildInfo;
    public final Lazy configProvider;
    public final Lazy adCacheProvider;
    public final Lazy adEndpointProvider;
    public final Lazy metricsProvider;
    
    public final PubSub pubSub;
    public final AdSession adSession;
    public final PetraGate petraGate;
    public final Clock clock;
    public final AdRequestConfig adRequestConfig;
    public final AdRequestNotifier adRequestNotifier;
    public final ReportingTag reportingTag;
    
    /**
     * Maps a request key from AdQueries.requestKey to the subject that carries that request's
     * results; getAdResponseFromNetwork reads and writes it only while holding this map's monitor.
     */
    public final Map<String, Subject<AdResolveResult>> pendingRequests;
    
    // Constants
    private static final String TAG = "AdProvider";
    
    // Initialization
    public AdProvider(
        Provider<Settings> configProvider,
        Provider<SchedulersProvider> schedulersProvider,
        Provider<AdResolver> adResolver,
        Provider<AdStore> adStore,
        Provider<DisposableManager> disposableManager,
        Provider<IssueReporter> issueReporter,
        Provider<AdCache> adCacheProvider,
        Provider<BuildInfo> buildInfo,
        Provider<AdEndpointProvider> adEndpointProvider,
        Provider<AdConverterSource> metricsProvider,
        PubSub pubSub,
        AdRequestNotifier adRequestNotifier,
        AdSession adSession,
        Clock clock,
        PetraGate petraGate,
        AdRequestConfig adRequestConfig) {
        
        this.pubSub = pubSub;
        this.adRequestNotifier = adRequestNotifier;
        this.adSession = adSession;
        this.clock = clock;
        this.petraGate = petraGate;
        this.adRequestConfig = adRequestConfig;
        
        // Lazy initialization
        this.reportingTag = ReportingTags.FACTORY.create(TAG);
        this.schedulersProvider = LazyKt.lazy(new LazySchedulers(schedulersProvider));
        this.adResolver = LazyKt.lazy(new LazyAdResolver(adResolver));
        this.adStore = LazyKt.lazy(new LazyAdStore(adStore));
        this.disposableManager = LazyKt.lazy(new LazyDisposableManager(disposableManager));
        this.issueReporter = LazyKt.lazy(new LazyIssueReporter(issueReporter));
        this.buildInfo = LazyKt.lazy(new LazyBuildInfo(buildInfo));
        this.configProvider = LazyKt.lazy(new LazySettings(configProvider));
        this.adCacheProvider = LazyKt.lazy(new LazyAdCache(adCacheProvider));
        this.adEndpointProvider = LazyKt.lazy(new LazyAdEndpointProvider(adEndpointProvider));
        this.metricsProvider = LazyKt.lazy(new LazyAdConverterSource(metricsProvider));
        
        this.pendingRequests = new LinkedHashMap<>();
    }
    
    /**
     * These static methods only read a field or call an accessor on the given instance; they add
     * no logic of their own.
     */
    public static final ReportingTag reportingTagOf(AdProvider adProvider) {
        return adProvider.reportingTag;
    }
    
    public static final AdEntity updateAdEntity(AdProvider adProvider, AdEntity adEntity,
            AdResolveResult adResponse, AdRequestResponse adRequestResponse) {
        return adProvider.updateAdEntity(adEntity, adResponse, adRequestResponse);
    }
    
    public static final void reportInvalidShadowResponse(AdProvider adProvider, AdEntity adEntity) {
        adProvider.reportInvalidShadowResponse(adEntity);
    }
    
    public static final AdResolver adResolverOf(AdProvider adProvider) {
        return adProvider.adResolver();
    }
    
    public static final AdCache adCacheOf(AdProvider adProvider) {
        return adProvider.adCacheProvider();
    }
    
    public static final Clock clockOf(AdProvider adProvider) {
        return adProvider.clock;
    }
    
    public static final AdConverterSource metricsOf(AdProvider adProvider) {
        return adProvider.metricsProvider();
    }
    
    public static final IssueReporter issueReporterOf(AdProvider adProvider) {
        return adProvider.issueReporter();
    }
    
    public static final PubSub pubSubOf(AdProvider adProvider) {
        return adProvider.pubSub;
    }
    
    // Core ad types
    public final AdType getAdTypeFor(AdRequest adRequest, boolean isRemote) {
        // A shadow request wins over isRemote: shadow plus remote gives SHADOW_AD, non-shadow plus
        // remote gives AD_PETRA, and neither gives AD.
        if (adRequest.isShadow()) return AdType.SHADOW_AD;
        if (isRemote) return AdType.AD_PETRA;
        return AdType.AD;
    }
    
    // Ad store access
    public final AdStore getAdStore() {
        return (AdStore) adStore.getValue();
    }
    
    // Request transformation
    public final AdCacheEntry transformAd(AdRequestResponse adRequestResponse, AdRequest adRequest) {
        // The stored entry built by the session is inserted into the store as a one-element list
        // before it is returned, so later store lookups can find it.
        AdCacheEntry ad = adSession.createStoredAd(adRequest, adRequestResponse);
        getAdStore().insertAds(CollectionsKt.listOf(ad));
        return ad;
    }
    
    public final Observable<AdResolveResult> fetchAdFromCache(String hostAndPath, AdEntity generatedAd) {
        // Only non-shadow requests are flagged as a hit for AdFetchMapper.
        boolean isHit = !generatedAd.getAdRequest().isShadow();
        
        // The request counts as remote when the entity carries non-null Petra ad signals.
        AdType adType = getAdTypeFor(
            generatedAd.getAdRequest(),
            generatedAd.getPetraAdSignals() != null
        );
        
        // selectSource may first run the shadow request; the entity it emits is then mapped, with
        // the host and path, ad type and hit flag, into a stream of resolve results.
        return selectSource(generatedAd)
            .flatMapObservable(new AdFetchMapper<>(this, hostAndPath, adType, isHit));
    }
    
    // Request creation
    public final AdEntity createAdEntity(AdRequest adRequest) {
        AdAnalyticsInfo analyticsInfo = adRequest.getAnalyticsInfo();
        
        // Only the ad slot id and the tracking info are filled in here; every other slot is passed
        // as null or 0.
        AdLifecycleInfo adLifecycle = new AdLifecycleInfo(
            null, null,
            adRequest.getTargetingParams().getAdSlotId(),
            null, null, null, null, null, null, null,
            null, 0L, null, 0L, null, 0L, 0L, null, null,
            null, null, analyticsInfo.getTrackingInfo(), null, null, 14680059, null
        );
        
        // The new entity takes the request's client id and its analytics source, tracking info and
        // position.
        AdEntity adEntity = AdEntityFactory.createWithDefaults(
            AdEntityFactory.INSTANCE,
            adRequest.getAdClientId(),
            adRequest,
            adLifecycle,
            false,
            analyticsInfo.getSource(),
            analyticsInfo.getTrackingInfo(),
            analyticsInfo.getPosition(),
            null, 136, null
        );
        
        // The settings flag is passed on to the cache; in ShadowAdCache, true also stores a shadow
        // copy under the client id plus the suffix "_shadow".
        boolean cacheShadowAds = configProvider().enabledShadowRequests();
        
        // Session-scoped entities are grouped under the request id, which is parsed from the
        // analytics raw request id; all others go into the cache's global area.
        if (adRequest.getLifecycle() == AdEntityLifecycle.AD_SESSION_SCOPE) {
            adCacheProvider().putSessionAd(
                adRequest.getRequestId(),
                adEntity,
                cacheShadowAds
            );
        } else {
            adCacheProvider().putAd(adEntity, cacheShadowAds);
        }
        
        return adEntity;
    }
    
    // Response processing
    public final AdEntity updateAdEntity(AdEntity adEntity, AdResolveResult adResponse, AdRequestResponse adRequestResponse) {
        // The skip reason is derived from the resolved ads before the entity is changed.
        AdSkipReason skipReason = SkipReasons.fromResponses(adResponse.getResolvedAds());
        
        // These four setters always run, so a null adRequestResponse clears the entity's stored
        // response.
        adEntity.setAdRequestResponse(adRequestResponse);
        adEntity.setAdSkipReason(skipReason);
        adEntity.setAdTrackContext(adResponse.getAdTrackContext());
        adEntity.setAdCacheEntry(adResponse.getAdCacheEntry());
        
        // Lifecycle info and snap ids are only updated when a response exists; for example, a
        // response with 3 ad items leads to generateSnapIds(3).
        if (adRequestResponse != null) {
            AdLifecycleInfo adLifecycle = adEntity.getAdLifecycleInfo();
            if (adLifecycle != null) {
                adLifecycle.applyResponse(adRequestResponse);
            }
            adEntity.generateSnapIds(adRequestResponse.getResponse().getAdItems().size());
        }
        
        return adEntity;
    }
    
    // Ad request logic
    public final Single<AdEntity> requestAdResponse(AdRequest adRequest, AdEntity adEntity) {
        // The recorded latency covers only the notifyRequests call; for example, readings of 1000
        // and 1012 record 12.
        long startTime = clock.elapsedRealtime();
        
        adRequestNotifier.notifyRequests(CollectionsKt.listOf(adRequest));
        
        metricsProvider()
            .recordLatency(AdMetric.AD_REQUEST_MODIFY_LATENCY, clock.elapsedRealtime() - startTime);
        
        // The chain is built here but does not run until someone subscribes. It starts on the
        // single-thread computation scheduler and runs the preprocessor before the executor, which
        // also receives the original entity.
        Single<AdEntity> result = Single.just(adEntity)
            .subscribeOn(schedulersProvider().singleThreadComputation(TAG))
            .flatMap(new AdRequestPreprocessor(this))
            .flatMap(new AdRequestExecutor(this, adEntity));
        
        // The artificial delay applies only to master, debug or alpha builds with a positive
        // setting; for example, a delay of 3 postpones the result by 3 seconds on the same
        // scheduler, and the logger runs at subscribe time.
        if (buildInfo().isMasterOrDebugOrAlpha()) {
            long delay = configProvider().getDelayAdResponse();
            if (delay > 0) {
                result = result
                    .doOnSubscribe(new ResponseDelayLogger(this, delay))
                    .delay(delay, TimeUnit.SECONDS,
                       schedulersProvider().singleThreadComputation(TAG));
            }
        }
        
        return result;
    }
    
    public final Single<AdEntity> requestShadowAdResponse(AdEntity adEntity) {
        // One LongRef, starting at 0, is handed to both the subscribe hook and the response
        // handler, so both see the same start value.
        Ref.LongRef startTime = new Ref.LongRef();
        startTime.element = 0;
        
        // onErrorReturn replaces an error from the fetch or from the handler with the fallback's
        // value for this entity.
        return adRequestConfig.fetch()
            .doOnSubscribe(new ShadowRequestStartTimer(this, startTime))
            .flatMap(new ShadowResponseHandler(this, adEntity, startTime))
            .onErrorReturn(new ShadowResponseFallback<>(this, adEntity));
    }
    
    public final void preloadAdRequest(String requestId) {
        // Fire-and-forget: the subscription is tracked by the DisposableManager. Settings are read
        // on the computation scheduler, and PreloadRequestAction runs with the request id when the
        // subscription starts.
        Subscriptions.subscribe(
            Single.just(configProvider())
                .subscribeOn(schedulersProvider().computation(TAG))
                .map(SettingsMapper.INSTANCE)
                .doOnSubscribe(new PreloadRequestAction(this, requestId)),
            PreloadSuccessHandler.INSTANCE,
            new PreloadErrorHandler(this),
            disposableManager()
        );
    }
    
    // Ad resolution
    public final void resolveFullAdRequest(AdEntity adEntity, Subject<AdResolveResult> adResponseSubject) {
        AdRequest adRequest = adEntity.getAdRequest();
        // The endpoint comes from findRequestPolicy; a shadow request with no SHADOW endpoint
        // yields null here.
        AdEndpoint policy = findRequestPolicy(adRequest);
        
        // With no endpoint configured, nothing is sent: the request ends at once with an empty
        // NO_OP result.
        if (policy == null) {
            FullAdResultHandler.endPendingRequest(this, adEntity);
            adResponseSubject.onNext(new AdResolveResult(adRequest, Optional.empty(), AdResolveStatus.NO_OP,
                adEntity.getAdTrackContext(), null));
            adResponseSubject.onComplete();
            return;
        }
        
        // Only the first mapped result is used, and an empty stream becomes an error through
        // firstOrError. The error hook runs before the result handler, and the subscription is
        // bound to the request's disposable or to the manager.
        subscribe(
            fetchAdFromCache(policy.getHostAndPath(), adEntity)
                .subscribeOn(schedulersProvider().computation(TAG))
                .map(new FullAdResponseMapper(this, adEntity, adResponseSubject))
                .firstOrError()
                .doOnError(new FullAdErrorHandler(this, adEntity, adResponseSubject))
                .flatMap(new FullAdResultHandler(this, adEntity, adResponseSubject)),
            adRequest,
            new FullAdSuccessCallback(this, adEntity, adResponseSubject),
            new ResolveAdErrorHandler(this, adEntity, adResponseSubject)
        );
    }
    
    // Subscription
    public final <T> void subscribe(
        Single<T> source,
        AdRequest adRequest,
        Function1<? super T, Unit> onSuccess,
        Function1<? super Throwable, Unit> onError) {
        
        // When the request has its own CompositeDisposable, the subscription is bound to it; otherwise
        // it is tracked by the shared DisposableManager.
        CompositeDisposable disposable = adRequest.getDisposable();
        if (disposable != null) {
            // Adding to the request's CompositeDisposable means disposing that composite also
            // cancels this subscription.
            disposable.add(
                source.subscribe(
                    onSuccess != null ? (Consumer<T>)new ActionConsumer(onSuccess) : null,
                    onError != null ? (Consumer<Throwable>)new ActionConsumer(onError) : null
                )
            );
        } else {
            Subscriptions.subscribe(source, onSuccess, onError, disposableManager());
        }
    }
    
    // Operations
    public final DisposableManager disposableManager() {
        return (DisposableManager)disposableManager.getValue();
    }
    
    public final Observable<AdResolveResult> getAdResponseFromCache(AdEntity adEntity) {
        // Only the first entry of the store query result is used.
        List<AdCacheEntry> localAds = getAdStore().findAds(
            AdQueries.queryWithDefaults(adEntity.getAdRequest(), 1, false, false, 6, null)
        );
        
        if (!localAds.isEmpty()) {
            AdCacheEntry storedAd = localAds.get(0);
            // On a store hit, the stored payload is returned as a one-item list with a null
            // status, the request's track context and the stored entry, so no network call is
            // made.
            return Observable.just(new AdResolveResult(
                adEntity.getAdRequest(),
                Optional.of(CollectionsKt.listOf(storedAd.getPayload())),
                null,
                adEntity.getAdRequest().getAnalyticsInfo().getTrackContext(),
                storedAd
            ));
        } else {
            // On a miss, pre-roll requests are counted before the network path starts.
            if (PreRollChecks.isPreRoll(adEntity.getAdRequest())) {
                AdConverterSourceDefaults.addCount(metricsProvider(),
                        AdMetric.PRE_ROLL_AD_REQUEST, 0L, 2, null);
            }
            
            return getAdResponseFromNetwork(adEntity);
        }
    }
    
    public Single<AdEntity> loadAd(AdRequest adRequest) {
        // The entity is created and cached as soon as loadAd is called, before the returned Single
        // is subscribed.
        AdEntity adEntity = createAdEntity(adRequest);
        
        // The settings check runs before LoadAdRequestMapper, and both run on the computation
        // scheduler.
        return Single.just(configProvider())
            .subscribeOn(schedulersProvider().computation(TAG))
            .flatMap(LoadAdSettingsCheck.INSTANCE)
            .flatMap(new LoadAdRequestMapper(this, adRequest, adEntity));
    }
    
    public final AdEndpoint findRequestPolicy(AdRequest adRequest) {
        Map<EndpointRole, AdEndpoint> policies = adEndpointProvider().getEndpoints();
        
        // A shadow request uses only the SHADOW endpoint, with no fallback; a missing entry
        // returns null, and resolveFullAdRequest then ends the request with NO_OP.
        if (adRequest.isShadow()) {
            return policies.get(EndpointRole.SHADOW);
        }
        
        // A non-null PRIMARY endpoint is preferred; otherwise the provider is asked for the batch
        // serve endpoint.
        if (!policies.isEmpty() && policies.containsKey(EndpointRole.PRIMARY)
            && policies.get(EndpointRole.PRIMARY) != null) {
            return policies.get(EndpointRole.PRIMARY);
        }
        
        return adEndpointProvider().getEndpoint(AdEndpoint.SERVE_HOST_AND_PATH_BATCH);
    }
    
    public final Map<String, Subject<AdResolveResult>> getPendingAdResponseRequestMap() {
        return pendingRequests;
    }
    
    public final Single<AdEntity> getAdEntityWithAdResponse(AdEntity adEntity) {
        // Only the first result is used; an empty stream turns into a NoSuchElementException error
        // before AdResponseAttacher runs.
        return getAdResponseFromCache(adEntity).firstOrError()
            .map(new AdResponseAttacher<>(this, adEntity));
    }
    
    public final AdResolver adResolver() {
        return (AdResolver)adResolver.getValue();
    }
    
    public final void reportInvalidShadowResponse(AdEntity adEntity) {
        String responseContent;
        // A missing response is reported as an issue and tagged "null" in the metric; otherwise
        // the metric is tagged "valid". In both cases the metric also carries the entity's skip
        // reason.
        if (adEntity.getAdRequestResponse() == null) {
            issueReporter().reportIssue(IssueSeverity.NORMAL, "shadow_ad_null_payload");
            responseContent = "null";
        } else {
            responseContent = "valid";
        }
        
        AdSkipReason skipReason = adEntity.getAdSkipReason();
        
        AdConverterSourceDefaults.addCount(metricsProvider(), 
            AdMetric.SHADOW_AD_RESOLVE
                .withDimension("skip_reason", skipReason)
                .withDimension("payload", responseContent),
            0L, 2, null);
    }
    
    public final boolean shouldSuppressSystemAdResponse(AdRequest adRequest) {
        // Returns false only when the request is both Anso and in its first sticky interval; every
        // other combination returns true.
        boolean isAnso = AnsoChecker.INSTANCE.isAnso(CollectionsKt.listOf(adRequest));
        boolean isInFirstStickyInterval = adRequest.getTargetingParams().isInFirstStickyInterval();
        
        return !isInFirstStickyInterval || !isAnso;
    }
    
    public final AdEndpointProvider adEndpointProvider() {
        return (AdEndpointProvider)adEndpointProvider.getValue();
    }
    
    public final Observable<AdResolveResult> getAdResponseFromNetwork(AdEntity adEntity) {
        AdRequest adRequest = adEntity.getAdRequest();
        // Concurrent calls with the same key share one ReplaySubject, which replays earlier
        // results to late subscribers.
        String requestKey = AdQueries.requestKey(adRequest);
        boolean isNewRequest = false;
        
        Subject<AdResolveResult> adResponseRequest;
        synchronized (getPendingAdResponseRequestMap()) {
            if (!getPendingAdResponseRequestMap().containsKey(requestKey)) {
                isNewRequest = true;
                adResponseRequest = ReplaySubject.create();
                getPendingAdResponseRequestMap().put(requestKey, adResponseRequest);
            } else {
                adResponseRequest = getPendingAdResponseRequestMap().get(requestKey);
            }
        }
        
        // Only the caller that created the subject starts resolution, and it does so after leaving
        // the synchronized block, so the map is not locked while resolution starts.
        if (isNewRequest) {
            resolveFullAdRequest(adEntity, adResponseRequest);
        }
        
        return adResponseRequest;
    }
    
    public final AdCache adCacheProvider() {
        return (AdCache)adCacheProvider.getValue();
    }
    
    public final Single<AdEntity> selectSource(AdEntity adEntity) {
        Single<AdEntity> cacheSource;
        // The shadow request runs only when Petra is enabled for the request, the gate allows it,
        // and the request is not itself a shadow request.
        if (adEntity.getAdRequest().getPetraSetting().isEnable() && petraGate.isAllowed()
            && !adEntity.getAdRequest().isShadow()) {
            cacheSource = requestShadowAdResponse(adEntity);
        } else {
            cacheSource = Single.just(adEntity);
        }
        
        return cacheSource;
    }
    
    public final Settings configProvider() {
        return (Settings)configProvider.getValue();
    }
    
    public final AdConverterSource metricsProvider() {
        return (AdConverterSource)metricsProvider.getValue();
    }
    
    public final IssueReporter issueReporter() {
        return (IssueReporter)issueReporter.getValue();
    }
    
    public final BuildInfo buildInfo() {
        return (BuildInfo)buildInfo.getValue();
    }
    
    public final SchedulersProvider schedulersProvider() {
        return (SchedulersProvider)schedulersProvider.getValue();
    }
}
