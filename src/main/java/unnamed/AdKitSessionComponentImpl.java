/*
 * Builds and wires the per-session ad objects on top of a parent DaggerAdKitComponent, which
 * supplies the app-wide dependencies. Seven objects (ad playback, ad fetcher, session data,
 * AdKitSession, track factory, track repository and banner presenter) are created once per
 * component on first request through double-checked locking and then reused. Players, page-model
 * factories, event listeners, delay-timer managers, request factories and response mappers are
 * built fresh on every call. The two inject methods are the entry points: they assemble what an
 * interstitial activity or a banner view needs and set it into the target. Five Provider fields
 * hold SwitchingProvider objects created on first request, each with its own index from 0 to 4.
 */
package unnamed;

import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.AdKitSessionData;
import com.snap.adkit.adtrack.AdKitTrackFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideGrapheneFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideOfflineAdGatingFactory;
import com.snap.adkit.dagger.AdKitModules_SessionModule_Companion_ProvideAdKitSessionDataFactory;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.framework.AdKitClock;
import com.snap.adkit.framework.AdKitLogger;
import com.snap.adkit.framework.AdKitSchedulersProvider;
import com.snap.adkit.framework.AdKitUUIDGenerator;
import com.snap.adkit.manager.DelayTimersManager;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.PlaybackPageModelFactory;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.NoFillAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitTrackRepository;
import com.snap.adkit.repository.AdKitTrackRepositoryImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

public final class AdKitSessionComponentImpl implements AdKitSessionComponent {
    /**
     * Parent component that every factory method here draws app-level objects from, such as
     * subjects, preferences, device info and scheduler providers.
     */
    public final DaggerAdKitComponent daggerComponent;
    // Scoped instances are created lazily; a MemoizedSentinel marks one that is not created yet.
    public volatile Object adPlaybackInstance = new MemoizedSentinel();
    public volatile Object fetcherInstance = new MemoizedSentinel();
    /**
     * The session data instance is shared: both the AdKitSession and the track factory are built
     * with it, so they see the same session data.
     */
    public volatile Object sessionDataInstance = new MemoizedSentinel();
    public volatile Object adKitSessionInstance = new MemoizedSentinel();
    public volatile Object trackFactoryInstance = new MemoizedSentinel();
    public volatile Object trackRepositoryInstance = new MemoizedSentinel();
    /**
     * Unlike the scoped instance fields, the provider fields start as null instead of a sentinel
     * and are filled without a lock by their getters.
     */
    public volatile Provider<AdRequestFactory> adRequestFactoryProvider;
    public volatile Provider<AdTrackNetworkingLoggerApi> adTrackNetworkingLoggerApiProvider;
    public volatile Object bannerPresenterInstance = new MemoizedSentinel();
    public volatile Provider<AdFetcher> fetcherProvider;
    public volatile Provider<RetroRetryManager> retroRetryManagerProvider;
    public volatile Provider<AdPlayback> adPlaybackProvider;

    public AdKitSessionComponentImpl(DaggerAdKitComponent daggerAdKitComponent) {
        this.daggerComponent = daggerAdKitComponent;
    }

    /**
     * The marker argument is not read; this only forwards to the one-argument constructor.
     */
    public AdKitSessionComponentImpl(DaggerAdKitComponent daggerAdKitComponent, ComponentAccessMarker marker) {
        this(daggerAdKitComponent);
    }

    @Override
    public void inject(InterstitialAdsActivity interstitialAdsActivity) {
        injectInterstitialActivity(interstitialAdsActivity);
    }

    @Override
    public void inject(BannerView bannerView) {
        injectBannerView(bannerView);
    }

    /**
     * These static accessors take the component as an argument. adPlaybackOf and fetcherOf return
     * the single session-wide instance, while adRequestFactoryOf builds a new AdRequestFactory on
     * every call.
     */
    public static AdPlayback adPlaybackOf(AdKitSessionComponentImpl sessionComponentImpl) {
        return sessionComponentImpl.getAdPlayback();
    }

    public static AdFetcher fetcherOf(AdKitSessionComponentImpl sessionComponentImpl) {
        return sessionComponentImpl.getFetcher();
    }

    public static AdRequestFactory adRequestFactoryOf(AdKitSessionComponentImpl sessionComponentImpl) {
        return sessionComponentImpl.createAdRequestFactory();
    }

    /**
     * Created on the first call and cached in the field, so later calls return the same provider
     * object; index 2 is used for the request factory.
     */
    public final Provider<AdRequestFactory> getAdRequestFactoryProvider() {
        Provider<AdRequestFactory> provider = adRequestFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 2);
            adRequestFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Each call builds four new players, each with its own DelayTimersManager, plus a new logger
     * and scheduler provider. All four players share the scoped AdKitSession and track factory and
     * receive the same cached playback and fetcher providers. The same activity is returned so the
     * call can be chained.
     */
    public final InterstitialAdsActivity injectInterstitialActivity(InterstitialAdsActivity interstitialAdsActivity) {
        InterstitialAdsActivity_MembersInjector.injectThreeVAdPlayer(interstitialAdsActivity, createThreeVAdPlayer());
        InterstitialAdsActivity_MembersInjector.injectAppInstallAdPlayer(interstitialAdsActivity, createAppInstallAdPlayer());
        InterstitialAdsActivity_MembersInjector.injectWebviewAdPlayer(interstitialAdsActivity, createWebViewAdPlayer());
        InterstitialAdsActivity_MembersInjector.injectNoFillAdPlayer(interstitialAdsActivity, createNoFillAdPlayer());
        InterstitialAdsActivity_MembersInjector.injectLogger(interstitialAdsActivity, new AdKitLogger());
        InterstitialAdsActivity_MembersInjector.injectScheduler(interstitialAdsActivity, new AdKitSchedulersProvider());
        InterstitialAdsActivity_MembersInjector.injectInternalEventSubject(interstitialAdsActivity, daggerComponent.namedSubjectOfInternalAdKitEvent());
        InterstitialAdsActivity_MembersInjector.injectLatestAds(interstitialAdsActivity, daggerComponent.behaviorSubjectOfAdKitAd());
        InterstitialAdsActivity_MembersInjector.injectAdKitLocationManager(interstitialAdsActivity, daggerComponent.adKitLocationManager());
        return interstitialAdsActivity;
    }

    /**
     * A new factory on every call; each AdPlayback gets its own through getAdPlayback, which runs
     * this only once per component.
     */
    public final PlaybackPageModelFactory createPlaybackPageModelFactory() {
        return new PlaybackPageModelFactory(daggerComponent.adKitPreference(), new AdKitLogger());
    }

    public final PlayerEventListener createPlayerEventListener() {
        return new PlayerEventListener(new AdKitLogger(), daggerComponent.namedSubjectOfInternalAdKitEvent());
    }

    /**
     * Double-checked locking: the volatile field is read once without a lock, and only while it
     * still holds its sentinel does the thread lock on that sentinel object. Each field has its
     * own sentinel, so building one scoped object never blocks another. The field is read again
     * inside the lock because another thread may have finished building it meanwhile. Once set,
     * the instanceof test fails and later calls take no lock.
     */
    public final AdPlayback getAdPlayback() {
        Object instance = adPlaybackInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = adPlaybackInstance;
                if (instance instanceof MemoizedSentinel) {
                    instance = new AdPlayback(
                            daggerComponent.adExternalContextProviderProvider(),
                            createPlayerEventListener(),
                            createPlaybackPageModelFactory(),
                            new AdKitLogger()
                    );
                    // reentrantCheck returns the new instance for storing, and fails if
                    // constructing it re-entered this getter and already stored a different
                    // instance.
                    adPlaybackInstance = DoubleCheck.reentrantCheck(adPlaybackInstance, instance);
                }
            }
        }
        return (AdPlayback) instance;
    }

    /**
     * Calling getTrackRepository and getAdKitSession here means building the presenter first
     * builds the track repository, and through it the track factory, session data and
     * AdKitSession, if they do not exist yet.
     */
    public final BannerPresenterImpl createBannerPresenter() {
        return new BannerPresenterImpl(
                new AdKitLogger(),
                daggerComponent.adKitRepositoryImpl(),
                new AdKitSchedulersProvider(),
                daggerComponent.namedSubjectOfInternalAdKitEvent2(),
                daggerComponent.behaviorSubjectOfAdKitTweakData(),
                getTrackRepository(),
                getAdKitSession()
        );
    }

    /**
     * Scoped, so every BannerView injected by this component receives the same presenter instance.
     */
    public final BannerPresenter getBannerPresenter() {
        Object instance = bannerPresenterInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = bannerPresenterInstance;
                if (instance instanceof MemoizedSentinel) {
                    instance = createBannerPresenter();
                    bannerPresenterInstance = DoubleCheck.reentrantCheck(bannerPresenterInstance, instance);
                }
            }
        }
        return (BannerPresenter) instance;
    }

    /**
     * Sets the shared presenter and the tweak-data subject into the view and returns the same
     * view.
     */
    public final BannerView injectBannerView(BannerView bannerView) {
        BannerView_MembersInjector.injectPresenter(bannerView, getBannerPresenter());
        BannerView_MembersInjector.injectAdTweakDataSubject(bannerView, daggerComponent.behaviorSubjectOfAdKitTweakData());
        return bannerView;
    }

    public final Provider<AdPlayback> getAdPlaybackProvider() {
        Provider<AdPlayback> provider = adPlaybackProvider;
        if (provider == null) {
            // Index 0 is used for the ad playback provider.
            provider = new SwitchingProvider<>(this, 0);
            adPlaybackProvider = provider;
        }
        return provider;
    }

    /**
     * Receives the fetcher provider rather than the fetcher, so building the repository does not
     * build the AdFetcher itself.
     */
    public final AdKitTrackRepositoryImpl createTrackRepository() {
        return new AdKitTrackRepositoryImpl(
                new AdKitSchedulersProvider(),
                daggerComponent.behaviorSubjectOfAdKitAd(),
                getTrackFactory(),
                getFetcherProvider()
        );
    }

    public final AdKitSessionData getSessionData() {
        Object instance = sessionDataInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = sessionDataInstance;
                if (instance instanceof MemoizedSentinel) {
                    // Built once with a fresh AdKitUUIDGenerator. getAdKitSession and
                    // getTrackFactory both call this getter, so whichever runs first creates the
                    // session data.
                    instance = AdKitModules_SessionModule_Companion_ProvideAdKitSessionDataFactory.provideAdKitSessionData(new AdKitUUIDGenerator());
                    sessionDataInstance = DoubleCheck.reentrantCheck(sessionDataInstance, instance);
                }
            }
        }
        return (AdKitSessionData) instance;
    }

    /**
     * The ThreeV and app-install players take the same arguments without an AdKitClock; the
     * web-view and no-fill players add a new AdKitClock. Arguments are positional, so their order
     * must match each player's constructor.
     */
    public final ThreeVAdPlayer createThreeVAdPlayer() {
        return new ThreeVAdPlayer(
                daggerComponent.adDisposableManagerApi(),
                getAdPlaybackProvider(),
                getFetcherProvider(),
                getAdKitSession(),
                new AdKitLogger(),
                getTrackFactory(),
                daggerComponent.deviceInfoSupplierApiProvider(),
                daggerComponent.adKitSchedulersProviderProvider(),
                daggerComponent.namedSubjectOfInternalAdKitEvent(),
                daggerComponent.adKitPreference(),
                daggerComponent.behaviorSubjectOfAdKitAd(),
                createDelayTimersManager(),
                daggerComponent.behaviorSubjectOfAdKitTweakData()
        );
    }

    public final WebViewAdPlayer createWebViewAdPlayer() {
        return new WebViewAdPlayer(
                daggerComponent.adDisposableManagerApi(),
                getAdPlaybackProvider(),
                getFetcherProvider(),
                getAdKitSession(),
                new AdKitLogger(),
                getTrackFactory(),
                daggerComponent.deviceInfoSupplierApiProvider(),
                daggerComponent.adKitSchedulersProviderProvider(),
                daggerComponent.namedSubjectOfInternalAdKitEvent(),
                daggerComponent.adKitPreference(),
                daggerComponent.behaviorSubjectOfAdKitAd(),
                new AdKitClock(),
                createDelayTimersManager(),
                daggerComponent.behaviorSubjectOfAdKitTweakData()
        );
    }

    public final AppInstallAdPlayer createAppInstallAdPlayer() {
        return new AppInstallAdPlayer(
                daggerComponent.adDisposableManagerApi(),
                getAdPlaybackProvider(),
                getFetcherProvider(),
                getAdKitSession(),
                new AdKitLogger(),
                getTrackFactory(),
                daggerComponent.deviceInfoSupplierApiProvider(),
                daggerComponent.adKitSchedulersProviderProvider(),
                daggerComponent.namedSubjectOfInternalAdKitEvent(),
                daggerComponent.adKitPreference(),
                daggerComponent.behaviorSubjectOfAdKitAd(),
                createDelayTimersManager(),
                daggerComponent.behaviorSubjectOfAdKitTweakData()
        );
    }

    /**
     * A new manager per call, so no two players built here share delay timers; all read the same
     * preference object from the parent.
     */
    public final DelayTimersManager createDelayTimersManager() {
        return new DelayTimersManager(daggerComponent.adKitPreference());
    }

    public final NoFillAdPlayer createNoFillAdPlayer() {
        return new NoFillAdPlayer(
                daggerComponent.adDisposableManagerApi(),
                getAdPlaybackProvider(),
                getFetcherProvider(),
                getAdKitSession(),
                new AdKitLogger(),
                getTrackFactory(),
                daggerComponent.deviceInfoSupplierApiProvider(),
                daggerComponent.adKitSchedulersProviderProvider(),
                daggerComponent.namedSubjectOfInternalAdKitEvent(),
                daggerComponent.adKitPreference(),
                daggerComponent.behaviorSubjectOfAdKitAd(),
                new AdKitClock(),
                createDelayTimersManager(),
                daggerComponent.behaviorSubjectOfAdKitTweakData()
        );
    }

    /**
     * While this lock is held, getSessionData may take its own lock, so the nesting order is
     * AdKitSession first, then session data.
     */
    public final AdKitSession getAdKitSession() {
        Object instance = adKitSessionInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = adKitSessionInstance;
                if (instance instanceof MemoizedSentinel) {
                    instance = new AdKitSession(
                            new AdKitLogger(),
                            new AdKitClock(),
                            daggerComponent.deviceInfoSupplierApiProvider(),
                            getSessionData()
                    );
                    adKitSessionInstance = DoubleCheck.reentrantCheck(adKitSessionInstance, instance);
                }
            }
        }
        return (AdKitSession) instance;
    }

    /**
     * Built from the same session data and AdKitSession instances the players receive, so tracking
     * and playback refer to one session.
     */
    public final AdKitTrackFactory getTrackFactory() {
        Object instance = trackFactoryInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = trackFactoryInstance;
                if (instance instanceof MemoizedSentinel) {
                    instance = new AdKitTrackFactory(
                            daggerComponent.deviceInfoSupplierApiProvider(),
                            new AdTrackHelper(),
                            getSessionData(),
                            getAdKitSession(),
                            daggerComponent.behaviorSubjectOfAdKitTweakData()
                    );
                    trackFactoryInstance = DoubleCheck.reentrantCheck(trackFactoryInstance, instance);
                }
            }
        }
        return (AdKitTrackFactory) instance;
    }

    /**
     * Scoped; built through createTrackRepository the first time, which in turn ensures the track
     * factory exists.
     */
    public final AdKitTrackRepository getTrackRepository() {
        Object instance = trackRepositoryInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = trackRepositoryInstance;
                if (instance instanceof MemoizedSentinel) {
                    instance = createTrackRepository();
                    trackRepositoryInstance = DoubleCheck.reentrantCheck(trackRepositoryInstance, instance);
                }
            }
        }
        return (AdKitTrackRepository) instance;
    }

    /**
     * A new fetcher each time this runs, though getFetcher calls it only once per component. The
     * request factory, tracking logger and retry manager are passed as providers, so none of them
     * is built here; offline gating is obtained through its static provide call.
     */
    public final AdFetcherImpl createAdFetcher() {
        return new AdFetcherImpl(
                daggerComponent.adKitHttpClientProvider(),
                daggerComponent.adKitSchedulersProviderProvider(),
                daggerComponent.adSourceProviderProvider(),
                getAdRequestFactoryProvider(),
                getAdTrackNetworkingLoggerApiProvider(),
                daggerComponent.adsConfigurationProviderProvider(),
                daggerComponent.grapheneProvider(),
                daggerComponent.adDisposableManagerApi(),
                daggerComponent.adKitAdIssuesReporterProvider(),
                getRetroRetryManagerProvider(),
                AdKitModules_AppModule_Companion_ProvideOfflineAdGatingFactory.provideOfflineAdGating(),
                new AdKitLogger()
        );
    }

    /**
     * Same double-checked pattern as getAdPlayback, guarding the fetcher built by createAdFetcher.
     */
    public final AdFetcher getFetcher() {
        Object instance = fetcherInstance;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = fetcherInstance;
                if (instance instanceof MemoizedSentinel) {
                    instance = createAdFetcher();
                    fetcherInstance = DoubleCheck.reentrantCheck(fetcherInstance, instance);
                }
            }
        }
        return (AdFetcher) instance;
    }

    public final Provider<AdTrackNetworkingLoggerApi> getAdTrackNetworkingLoggerApiProvider() {
        Provider<AdTrackNetworkingLoggerApi> provider = adTrackNetworkingLoggerApiProvider;
        if (provider == null) {
            // Index 3 is used for the ad track networking logger provider.
            provider = new SwitchingProvider<>(this, 3);
            adTrackNetworkingLoggerApiProvider = provider;
        }
        return provider;
    }

    /**
     * A new mapper per call, each built with the result of a separate provideGraphene call.
     */
    public final AdResponseMapper createAdResponseMapper() {
        return new AdResponseMapper(AdKitModules_AppModule_Companion_ProvideGrapheneFactory.provideGraphene());
    }

    /**
     * A new factory on every call, including each call through adRequestFactoryOf. It builds its
     * own AdResponseMapper and makes another provideGraphene call for its last argument.
     */
    public final AdRequestFactory createAdRequestFactory() {
        return new AdRequestFactory(
                daggerComponent.deviceInfoSupplierApiProvider(),
                daggerComponent.adKitClockProvider(),
                daggerComponent.adKitSchedulersProviderProvider(),
                new AdRequestHelper(),
                createAdResponseMapper(),
                daggerComponent.preferencesAdUserDataStore(),
                daggerComponent.adKitAdTrackModifier(),
                AdKitModules_AppModule_Companion_ProvideGrapheneFactory.provideGraphene()
        );
    }

    /**
     * Returns the provider for AdFetcher, using index 1; its field is
     * fetcherProvider.
     */
    public final Provider<AdFetcher> getFetcherProvider() {
        Provider<AdFetcher> provider = fetcherProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 1);
            fetcherProvider = provider;
        }
        return provider;
    }

    public final Provider<RetroRetryManager> getRetroRetryManagerProvider() {
        Provider<RetroRetryManager> provider = retroRetryManagerProvider;
        if (provider == null) {
            // Index 4 is used for the retry manager provider.
            provider = new SwitchingProvider<>(this, 4);
            retroRetryManagerProvider = provider;
        }
        return provider;
    }
}
