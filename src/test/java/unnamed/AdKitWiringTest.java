/*
 * Checks the wiring of the ad dependency graph. It tests which getters give one instance per
 * session component and which build a new object on each call. It also checks what inject fills
 * into the interstitial activity and the banner views, and which binding each SwitchingProvider id
 * and AdKitDependencyProvider index returns. An id or index with no binding throws AssertionError,
 * with the number as the message.
 */
package unnamed;

import static org.junit.Assert.*;

import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.framework.AdKitClock;
import com.snap.adkit.framework.AdKitSchedulersProvider;
import com.snap.adkit.presenter.BannerPresenterImpl;
import org.junit.Test;

public class AdKitWiringTest {
    /**
     * JUnit builds a new test object for each test method, so every test gets a fresh app
     * component and session.
     */
    private final DaggerAdKitComponent app = new DaggerAdKitComponent();
    private final AdKitSessionComponentImpl session = new AdKitSessionComponentImpl(app);

    @Test
    public void getsGiveOneInstancePerComponentAndCreatesNewOnes() {
        assertSame(session.getAdKitSession(), session.getAdKitSession());
        assertSame(session.getTrackFactory(), session.getTrackFactory());
        assertSame(session.getFetcher(), session.getFetcher());
        assertSame(session.getBannerPresenter(), session.getBannerPresenter());
        // Scoping is per component: a second session over the same app gives a different session
        // object.
        assertNotSame(session.getAdKitSession(), new AdKitSessionComponentImpl(app).getAdKitSession());
        // The create methods are unscoped and build a new object on each call.
        assertNotSame(session.createDelayTimersManager(), session.createDelayTimersManager());
        assertNotSame(session.createAdRequestFactory(), session.createAdRequestFactory());
    }

    @Test
    public void injectsTheInterstitialActivityAndBannerViews() {
        InterstitialAdsActivity activity = new InterstitialAdsActivity();
        session.inject(activity);
        assertNotNull(activity.threeVAdPlayer);
        // The no-fill player and the activity must hold the same named event subject as the app.
        assertSame(app.namedSubjectOfInternalAdKitEvent(), activity.noFillAdPlayer.getInternalEventSubject());
        assertSame(app.namedSubjectOfInternalAdKitEvent(), activity.internalEventSubject);

        BannerView first = new BannerView();
        BannerView second = new BannerView();
        session.inject(first);
        session.inject(second);
        // Banner views injected from one session share one presenter.
        assertSame(first.presenter, second.presenter);
        assertSame(app.behaviorSubjectOfAdKitTweakData(), second.adTweakDataSubject);
        assertSame(app.namedSubjectOfInternalAdKitEvent2(), ((BannerPresenterImpl) first.presenter).adKitBannerInternalEventSubject);
    }

    @Test
    public void switchingProviderGivesTheBindingOfItsId() {
        assertSame(session.getAdPlayback(), session.getAdPlaybackProvider().get());
        assertSame(session.getFetcher(), session.getFetcherProvider().get());
        // This provider is unscoped, so each get gives a new factory.
        assertNotSame(session.getAdRequestFactoryProvider().get(), session.getAdRequestFactoryProvider().get());
        assertTrue(session.getAdTrackNetworkingLoggerApiProvider().get() instanceof AdTrackNetworkingLoggerApi);
        assertTrue(session.getRetroRetryManagerProvider().get() instanceof RetroRetryManager);
        // Id 5 throws, with the id itself as the message.
        AssertionError error = assertThrows(AssertionError.class, () -> new SwitchingProvider<>(session, 5).get());
        assertEquals("5", error.getMessage());
    }

    @Test
    public void dependencyProviderGivesTheBindingOfItsIndex() {
        // Index 0 hands back the very factory the app component exposes.
        assertSame(app.adRegisterHttpInterfaceFactory(), new AdKitDependencyProvider<>(app, 0).get());
        assertTrue(new AdKitDependencyProvider<>(app, 19).get() instanceof AdResolver);
        assertTrue(new AdKitDependencyProvider<>(app, 25).get() instanceof AdDataParserImpl);
        assertTrue(new AdKitDependencyProvider<>(app, 26).get() instanceof TopSnapWebviewDataBuilder);
        assertTrue(new AdKitDependencyProvider<>(app, 28).get() instanceof ShadowAdCache);
        assertTrue(new AdKitDependencyProvider<>(app, 1).get() instanceof AdKitSchedulersProvider);
        assertTrue(new AdKitDependencyProvider<>(app, 7).get() instanceof AdConverterSource);
        AdKitDependencyProvider<Object> clock = new AdKitDependencyProvider<>(app, 34);
        assertTrue(clock.get() instanceof AdKitClock);
        // The clock at index 34 is unscoped: two gets give two clocks.
        assertNotSame(clock.get(), clock.get());
        // Index 35 throws, with "35" as the message.
        assertEquals("35", assertThrows(AssertionError.class, () -> new AdKitDependencyProvider<>(app, 35).get()).getMessage());
    }
}
