package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PlayerStateTest {
    private static final long TIME_UNSET = -9223372036854775807L;

    @Test
    public void initialStateAndCopiesChangeOnlyTheirGroup() {
        TrackSelection selection = new TrackSelection();
        PlayerState initial = PlayerState.createInitial(1000, selection);
        assertSame(MediaTimeline.EMPTY, initial.timeline);
        assertSame(PlayerState.DUMMY_MEDIA_PERIOD_ID, initial.periodId);
        assertSame(PlayerState.DUMMY_MEDIA_PERIOD_ID, initial.loadingPeriodId);
        assertEquals(1000, initial.positionUs);
        assertEquals(TIME_UNSET, initial.requestedContentPositionUs);
        assertEquals(1, initial.playbackState);
        assertEquals(1000, initial.bufferedPositionUs);
        assertEquals(1000, initial.contentBufferedPositionUs);
        assertSame(selection, initial.trackSelectorResult);

        assertEquals(3, initial.withPlaybackState(3).playbackState);
        assertSameExcept(initial, initial.withPlaybackState(3), "playbackState");
        assertSameExcept(initial, initial.withIsLoading(true), "isLoading");
        PlaybackError error = new PlaybackError();
        assertSame(error, initial.withPlaybackError(error).playbackError);
        assertSameExcept(initial, initial.withPlaybackError(error), "playbackError");
        MediaTimeline timeline = new MediaTimeline("p0");
        assertSame(timeline, initial.withTimeline(timeline).timeline);
        assertSameExcept(initial, initial.withTimeline(timeline), "timeline");
        TrackGroups groups = new TrackGroups();
        TrackSelection other = new TrackSelection();
        PlayerState tracks = initial.withTrackGroupsAndSelection(groups, other);
        assertSame(other, tracks.trackSelectorResult);
        assertSameExcept(initial, tracks, "trackGroups", "trackSelectorResult");
        PeriodId loading = new PeriodId("p1", 4);
        assertSame(loading, initial.withLoadingPeriodId(loading).loadingPeriodId);
        assertSameExcept(initial, initial.withLoadingPeriodId(loading), "loadingPeriodId");
    }

    @Test
    public void periodAndPositionsKeepContentPositionOnlyForAds() {
        PlayerState initial = PlayerState.createInitial(1000, null);
        PlayerState content = initial.withPeriodIdAndPositions(new PeriodId("p", 1), 500, 400, 9);
        assertEquals(500, content.positionUs);
        assertEquals(TIME_UNSET, content.requestedContentPositionUs);
        assertEquals(9, content.totalBufferedDurationUs);
        assertEquals(500, content.contentBufferedPositionUs);
        assertSameExcept(initial, content, "periodId", "positionUs", "requestedContentPositionUs",
                "totalBufferedDurationUs", "contentBufferedPositionUs");
        PlayerState ad = initial.withPeriodIdAndPositions(new PeriodId("p", 1, 0), 500, 400, 9);
        assertEquals(400, ad.requestedContentPositionUs);
    }

    @Test
    public void nextPeriodIsTheFirstOfTheFirstWindow() {
        PlayerState empty = PlayerState.createInitial(0, null);
        assertSame(PlayerState.DUMMY_MEDIA_PERIOD_ID, empty.getNextMediaPeriodId(false, new TimelineWindow(), new TimelinePeriod()));
        PlayerState inFirst = empty.withTimeline(new MediaTimeline("p0", "p1"))
                .withPeriodIdAndPositions(new PeriodId("p0", 7), 0, 0, 0);
        PeriodId next = inFirst.getNextMediaPeriodId(false, new TimelineWindow(), new TimelinePeriod());
        assertEquals("p0", next.periodUid);
        assertEquals(7, next.windowSequenceNumber);
        PlayerState inSecond = inFirst.withPeriodIdAndPositions(new PeriodId("p1", 7), 0, 0, 0);
        assertEquals(-1, inSecond.getNextMediaPeriodId(false, new TimelineWindow(), new TimelinePeriod()).windowSequenceNumber);
        PlayerState gone = inFirst.withPeriodIdAndPositions(new PeriodId("gone", 7), 0, 0, 0);
        assertEquals(-1, gone.getNextMediaPeriodId(false, new TimelineWindow(), new TimelinePeriod()).windowSequenceNumber);
    }

    private static void assertSameExcept(PlayerState a, PlayerState b, String... changed) {
        java.util.List<String> skip = java.util.Arrays.asList(changed);
        for (java.lang.reflect.Field field : PlayerState.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || skip.contains(field.getName())) {
                continue;
            }
            try {
                assertEquals(field.getName(), field.get(a), field.get(b));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }
}
