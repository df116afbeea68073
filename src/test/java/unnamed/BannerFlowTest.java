/*
 * Drives the banner presenter's load, track and ad-mapping steps, and the no-fill player's
 * tracking and close steps, through their small function objects. Events pass through a
 * PublishSubject into the events list, log lines gather in the logger, and a session override
 * counts track-sequence bumps. Each test reads the effect of one step from these three.
 */
package unnamed;

import static org.junit.Assert.*;

import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdSessionClosed;
import com.snap.adkit.external.AdsLoadedFailed;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BannerAdImpressionRecorded;
import com.snap.adkit.external.InternalAdKitEvent;
import com.snap.adkit.player.NoFillAdPlayer;
import com.snap.adkit.presenter.BannerPresenterImpl;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;

public class BannerFlowTest {
    private final List<InternalAdKitEvent> events = new ArrayList<>();
    private final PublishSubject<InternalAdKitEvent> subject = PublishSubject.create();
    private final Logger logger = new Logger();
    /**
     * Counts calls to the overridden session hook.
     */
    private int trackSequence;

    /**
     * Subscribes the events list on every call, so call it once per test; a second call would
     * record each event twice.
     */
    private BannerPresenterImpl presenter() {
        subject.subscribe(events::add);
        AdKitSession session = new AdKitSession(null, null, null, null) {
            @Override
            public void incrementTrackSequenceNumberForBannerInteraction() { trackSequence++; }
        };
        return new BannerPresenterImpl(logger, null, null, subject, null, null, session);
    }

    @Test
    public void loadPairsTheMediaFileWithItsPackageId() {
        File file = new File("banner.zip");
        // With the file present and the package id set, the Maybe holds the pair, one success line
        // is logged and no event is sent.
        Maybe<?> loaded = (Maybe<?>) new BannerLoadFunction<>(presenter()).apply(new Pair<>(Optional.of(file), "pkg"));
        assertEquals(new Pair<>(file, "pkg"), loaded.blockingGet());
        assertEquals(Collections.singletonList("BannerPresenterImpl: Successfully loaded banner ad"), logger.lines);
        assertTrue(events.isEmpty());
    }

    @Test
    public void missingMediaOrPackageTellsThePresenterAndErrs() {
        BannerLoadFunction<?, ?> load = new BannerLoadFunction<>(presenter());
        // An empty Optional, a null package id and a null Optional all count as missing.
        List<Pair<Optional<File>, String>> inputs = Arrays.asList(
            new Pair<>(Optional.empty(), "pkg"), new Pair<>(Optional.of(new File("b")), null), new Pair<>(null, "pkg"));
        for (Pair<Optional<File>, String> input : inputs) {
            ((Maybe<?>) load.apply(input)).test().assertErrorMessage("Media file or package ID not found");
        }
        // Each failed input also sends one AdsLoadedFailed carrying the same message.
        assertEquals(3, events.size());
        assertEquals("Media file or package ID not found", ((AdsLoadedFailed) events.get(2)).error.getMessage());
    }

    @Test
    public void trackFiresThenRecordsTheImpression() throws Exception {
        BannerPresenterImpl presenter = presenter();
        // The mapper's first emitted value feeds the consumer, which bumps the sequence once,
        // records the impression and logs the flag.
        Boolean fired = Flowable.fromPublisher(new BannerTrackMapper<>(presenter).apply(Unit.INSTANCE)).blockingFirst();
        new BannerTrackConsumer<>(presenter, fired).accept(fired);
        assertEquals(1, trackSequence);
        assertEquals(Collections.singletonList(BannerAdImpressionRecorded.INSTANCE), events);
        assertEquals(Collections.singletonList("BannerPresenterImpl: successfully fired additional format ad track (action track: true)"), logger.lines);
    }

    @Test
    public void noFillPlayerTracksAndClosesTheSession() throws Exception {
        subject.subscribe(events::add);
        TrackingInfo info = new TrackingInfo();
        List<TrackingInfo> tracked = new ArrayList<>();
        // The tracker reaches the player through a supplier; it records each info it gets and
        // answers true.
        AdTracker tracker = i -> { tracked.add(i); return Flowable.just(true); };
        NoFillAdPlayer player = new NoFillAdPlayer(null, null, () -> tracker, null, logger, null, null, null, subject, null, null, null, null, null);
        assertTrue(Flowable.fromPublisher(new TrackingMapper<>(player).apply(info)).blockingFirst());
        assertEquals(Collections.singletonList(info), tracked);
        // Closing sends AdSessionClosed on the subject the player was given.
        new AdSessionClosedListener<>(player).accept(false);
        assertEquals(Collections.singletonList(AdSessionClosed.INSTANCE), events);
    }

    @Test
    public void adMapperStoresTheAdAndGivesMediaWithPackageId() {
        BannerPresenterImpl presenter = presenter();
        AdKitMediaAssets assets = new AdKitMediaAssets();
        assets.additionalFormatMediaFile = new Media<>();
        AdKitAd ad = new AdKitAd(null, 0, null, new AppInstallMediaMetaData(AdType.AD, null, assets, "pkg"));
        // Mapping returns the additional-format media with the package id and keeps the ad on the
        // presenter.
        assertEquals(new Pair<>(assets.additionalFormatMediaFile, "pkg"), new BannerAdMapper(presenter).apply(ad));
        assertSame(ad, presenter.loadedAd);
    }
}
