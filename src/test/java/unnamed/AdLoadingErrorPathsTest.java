/*
 * Tests four error and loading paths. An init response parse error reaches the issue reporter only
 * once internal reporting is switched on. A reset task clears the initializer's in-flight request.
 * The loader turns a successful network response into one loaded ad whose latency comes from an
 * injected clock. Four track error loggers each write a line to one shared Logger. JUnit builds a
 * fresh instance per test, so each test starts with an empty log.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.NoFillAdPlayer;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepositoryImpl;
import io.reactivex.Single;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class AdLoadingErrorPathsTest {
    private final Logger logger = new Logger();
    /**
     * Aliases the logger's own list, so assertions read the lines the components wrote, in the
     * order they wrote them.
     */
    private final List<String> logs = logger.lines;

    @Test
    public void initParseErrorIsReportedOnlyWhenReportingIsOn() {
        IssueReporter reporter = new IssueReporter();
        Settings settings = new Settings();
        AdInitializer initializer = new AdInitializer(logger, settings, () -> reporter);
        SnapAdsResponse response = new SnapAdsResponse("init", 200, "OK", null, new byte[0], 0L, null);
        InitResponseErrorHandler<Object> handler = new InitResponseErrorHandler<>(initializer, response);

        // Settings starts with internal reporting off, so this first failure must leave the
        // reporter empty.
        handler.accept(new IllegalStateException("bad"));
        assertTrue(reporter.reported.isEmpty());

        settings.internalReportingEnabledMode = true;
        handler.accept(new IllegalStateException("bad"));
        // The report is not the IllegalStateException passed in. It is a new Exception whose
        // message is built from the response's status code 200 and its source "init", filed under
        // NORMAL severity.
        assertEquals("[NORMAL AdInitializer init_response_parse_error java.lang.Exception: init response 200 from init]",
                reporter.reported.toString());
    }

    @Test
    public void resetTaskClearsTheRequestInProgress() {
        AdInitializer initializer = new AdInitializer(logger, null, IssueReporter::new);
        // Any non-null value works here; it only has to make the clear observable.
        initializer.getRequestInProgress().set("request");

        new AdRequestResetTask(initializer).run();

        assertNull(initializer.getRequestInProgress().get());
        assertEquals("AdInitializer: clearing out request in progress", logs.get(0));
    }

    @Test
    public void loaderTurnsAResponseIntoLoadedAds() {
        AtomicLong clock = new AtomicLong(100);
        // Each clock read returns the current value and adds 150. If the loader reads once before
        // and once after the request, it sees 100 then 250, and 250 - 100 = 150 is the latency
        // asserted below.
        AdsLoader loader = new AdsLoader(() -> clock.getAndAdd(150));
        byte[] body = {4, 2};
        Response<ResponseBody> ok = Response.success(ResponseBody.create(MediaType.parse("application/octet-stream"), body));

        // Single.just emits synchronously, so values() already holds the result when test()
        // returns.
        List<LoadedAd> ads = loader.loadAds("unit-1", Single.just(ok)).test().values();

        assertEquals(1, ads.size());
        assertEquals("unit-1", ads.get(0).adUnitId);
        assertArrayEquals(body, ads.get(0).data);
        assertEquals(150, ads.get(0).latencyMs);
    }

    @Test
    public void loggersLogTheFailedTracks() throws Exception {
        RuntimeException error = new RuntimeException("boom");

        // Apart from the logger, the components are built with nulls; these error paths only touch
        // the logger.
        new BannerAdTrackErrorLogger<Object>(new BannerPresenterImpl(logger, null, null, null, null, null, null)).accept(error);
        // The player loggers are Kotlin function objects, so invoke returns Unit rather than void.
        assertEquals(Unit.INSTANCE, new PlayerAdTrackErrorLogger(new AdKitPlayer(null, null, logger)).invoke(error));
        assertEquals(Unit.INSTANCE, new NoFillAdTrackErrorLogger(new NoFillAdPlayer(null, null, null, null, logger, null, null, null, null, null, null, null, null, null)).invoke(error));
        new RepositoryErrorLogger<Object>(new AdKitRepositoryImpl(logger)).accept(error);

        assertEquals("BannerPresenterImpl: Failed to fire ad track", logs.get(0));
        // startsWith lets these lines carry anything after the exception text; the banner line is
        // matched exactly and has no exception text.
        assertTrue(logs.get(1).startsWith("AdKitPlayer: Unable to fire ad track, got java.lang.RuntimeException: boom"));
        assertTrue(logs.get(2).startsWith("NoFillAdPlayer: Unable to fire no fill ad track, got java.lang.RuntimeException: boom"));
        assertTrue(logs.get(3).startsWith("AdKitRepositoryImpl: java.lang.RuntimeException: boom"));
    }
}
