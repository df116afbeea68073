// Stands in for the ad library's Dagger app component: one instance per binding, made on first request.
package com.snap.adkit.dagger;

import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.InternalAdKitEvent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import javax.inject.Provider;
import unnamed.*;

public class DaggerAdKitComponent {
    private final Map<String, Object> bindings = new HashMap<>();
    private final Subject<InternalAdKitEvent> internalEvents = PublishSubject.create();
    private final Subject<InternalAdKitEvent> internalEvents2 = PublishSubject.create();
    private final BehaviorSubject<AdKitAd> latestAds = BehaviorSubject.create();
    private final BehaviorSubject<Object> tweakData = BehaviorSubject.create();

    private final Settings settings = new Settings();
    private final IssueReporter issueReporter = new IssueReporter();
    private final Logger logger = new Logger();
    private final SchedulersProvider schedulers = new SchedulersProvider(Schedulers.io());

    /**
     * Bindings without a builder below come back as a bare Object here, while a Dagger component
     * hands out an instance of the bound type.
     */
    private Object binding(String name) { return binding(name, Object::new); }

    // Not computeIfAbsent: a binding may be built from another one.
    private synchronized Object binding(String name, Supplier<Object> create) {
        Object value = bindings.get(name);
        if (value == null) {
            value = create.get();
            bindings.put(name, value);
        }
        return value;
    }

    private Provider<Object> provider(String name) { return () -> binding(name); }

    public Subject<InternalAdKitEvent> namedSubjectOfInternalAdKitEvent() { return internalEvents; }
    public Subject<InternalAdKitEvent> namedSubjectOfInternalAdKitEvent2() { return internalEvents2; }
    public BehaviorSubject<AdKitAd> behaviorSubjectOfAdKitAd() { return latestAds; }
    public BehaviorSubject<Object> behaviorSubjectOfAdKitTweakData() { return tweakData; }

    public Provider<Object> adExternalContextProviderProvider() { return provider("adExternalContextProvider"); }
    public Provider<Object> adKitAdIssuesReporterProvider() { return provider("adKitAdIssuesReporter"); }
    public Provider<Object> adKitClockProvider() { return provider("adKitClock"); }
    public Provider<Object> adKitHttpClientProvider() { return provider("adKitHttpClient"); }
    public Provider<Object> adKitSchedulersProviderProvider() { return provider("adKitSchedulersProvider"); }
    public Provider<Object> adSourceProviderProvider() { return provider("adSourceProvider"); }
    public Provider<Object> adsConfigurationProviderProvider() { return provider("adsConfigurationProvider"); }
    public Provider<Object> deviceInfoSupplierApiProvider() { return provider("deviceInfoSupplierApi"); }
    public Provider<Object> grapheneProvider() { return provider("graphene"); }

    public Object adDisposableManagerApi() { return binding("adDisposableManagerApi"); }
    public Object adKitAdTrackModifier() { return binding("adKitAdTrackModifier"); }
    public Object adKitLocationManager() { return binding("adKitLocationManager"); }
    public Object adKitPreference() { return binding("adKitPreference"); }
    public Object adKitRepositoryImpl() { return binding("adKitRepositoryImpl"); }
    public Object preferencesAdUserDataStore() { return binding("preferencesAdUserDataStore"); }
    public Object adRegisterHttpInterfaceFactory() { return binding("adRegisterHttpInterfaceFactory"); }
    public Object deviceInfoSupplierApi() { return binding("deviceInfoSupplierApi"); }
    public Object adsConfigurationProvider() { return binding("adsConfigurationProvider"); }
    public Object adKitPreferenceProvider() { return binding("adKitPreferenceProvider"); }
    public Object adSourceProvider() { return binding("adSourceProvider"); }
    public Object adKitSourceDataStore() { return binding("adKitSourceDataStore"); }
    public Object adInitializer() { return binding("adInitializer"); }
    public Object adKitHttpClient() { return binding("adKitHttpClient"); }
    public Object adKitAdRequestHttpInterfaceFactory() { return binding("adKitAdRequestHttpInterfaceFactory"); }
    public Object adKitInitRequestFactory() { return binding("adKitInitRequestFactory"); }
    public Object adKitAdIssuesReporter() { return binding("adKitAdIssuesReporter"); }
    public Object adKitIdfaProvider() { return binding("adKitIdfaProvider"); }
    public Object adExternalContextProvider() { return binding("adExternalContextProvider"); }
    public Object adResolver() {
        return binding("adResolver", () -> new AdResolver(() -> schedulers, AdNetworkClient::new, AdRequestBuilder::new,
                ViewReceiptFetcher::new, AdResponseRecorder::new, AdCatalog::new, () -> issueReporter, AdRequestCache::new,
                () -> System.nanoTime() / 1_000_000, AdConverterSource::new, logger, () -> settings, new AdRequestConfig(),
                () -> new AdInitializer(logger, settings, () -> issueReporter), (AdCache) adCache(), new ReceiptStore()));
    }
    public Object internalAdRequestFactory() { return binding("internalAdRequestFactory"); }
    public Object adResponseRenderDataParser() {
        return binding("adResponseRenderDataParser", () -> new AdDataParserImpl(PlainAdResponseParser::new, () -> settings,
                () -> schedulers::computation, Schedulers::io, new RenderCache(), FeatureFlags::new, AdConfig::new,
                new Tracer(), logger, new RenderSerializer()));
    }
    public Object topSnapWebviewDataBuilder() {
        return binding("topSnapWebviewDataBuilder",
                () -> new TopSnapWebviewDataBuilder(new Tracer(), UUID::randomUUID, logger, () -> settings, issueReporter));
    }
    public Object adCache() { return binding("adCache", ShadowAdCache::new); }
    public Object adStoreApi() { return binding("adStoreApi"); }
    public Object adUrlAssetsDownloaderOfOptionalOfFile() { return binding("adUrlAssetsDownloaderOfOptionalOfFile"); }
    public Object adKitMediaDownloadApi() { return binding("adKitMediaDownloadApi"); }
    public Object zipPackageDownloaderOfOptionalOfFile() { return binding("zipPackageDownloaderOfOptionalOfFile"); }
}
