/*
 * Immutable snapshot of media playback: timeline, current and loading period, positions, playback
 * state, error, loading flag and track selection. Each with method copies every field and replaces
 * only the named ones, so callers build a new state rather than change one. The three volatile
 * buffered fields are the exception: they are not final and can be written in place. createInitial
 * gives the state before any timeline is known, and getNextMediaPeriodId picks the first period of
 * the first window.
 */
package unnamed;

public final class PlayerState {
    /**
     * Period id used while the timeline is empty. getNextMediaPeriodId returns it in that case,
     * and createInitial uses it for both the current and the loading period.
     */
    public static final PeriodId DUMMY_MEDIA_PERIOD_ID = new PeriodId(new Object());
    public volatile long bufferedPositionUs;
    public volatile long contentBufferedPositionUs;
    public final PeriodId loadingPeriodId;
    public final boolean isLoading;
    public final PlaybackError playbackError;
    public final int playbackState;
    public final PeriodId periodId;
    public final long positionUs;
    /**
     * Kept only for ad periods; withPeriodIdAndPositions sets it to -9223372036854775807
     * (Long.MIN_VALUE + 1) when the new period is not an ad.
     */
    public final long requestedContentPositionUs;
    public final TrackGroups trackGroups;
    public final TrackSelection trackSelectorResult;
    public final MediaTimeline timeline;
    public volatile long totalBufferedDurationUs;

    public PlayerState(MediaTimeline timeline, PeriodId periodId, long positionUs, long requestedContentPositionUs, int playbackState, PlaybackError playbackError, boolean isLoading, TrackGroups trackGroups, TrackSelection trackSelectorResult, PeriodId loadingPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long contentBufferedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.loadingPeriodId = loadingPeriodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.contentBufferedPositionUs = contentBufferedPositionUs;
    }

    public static PlayerState createInitial(long startPositionUs, TrackSelection emptySelection) {
        // Starts in playback state 1 with no error, not loading and empty track groups. The given
        // position is used for the position, the buffered position and the content buffered
        // position, and the total buffered duration starts at 0.
        return new PlayerState(MediaTimeline.EMPTY, DUMMY_MEDIA_PERIOD_ID, startPositionUs, -9223372036854775807L, 1, null, false, TrackGroups.EMPTY, emptySelection, DUMMY_MEDIA_PERIOD_ID, startPositionUs, 0, startPositionUs);
    }

    /**
     * Like every with method, it passes every other field through unchanged, so the volatile
     * buffered values are copied as they stand at the moment of the call.
     */
    public PlayerState withPlaybackState(int state) {
        return new PlayerState(this.timeline, this.periodId, this.positionUs, this.requestedContentPositionUs, state, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs);
    }

    public PlayerState withTrackGroupsAndSelection(TrackGroups groups, TrackSelection selection) {
        return new PlayerState(this.timeline, this.periodId, this.positionUs, this.requestedContentPositionUs, this.playbackState, this.playbackError, this.isLoading, groups, selection, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs);
    }

    public PlayerState withIsLoading(boolean loading) {
        return new PlayerState(this.timeline, this.periodId, this.positionUs, this.requestedContentPositionUs, this.playbackState, this.playbackError, loading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs);
    }

    public PlayerState withTimeline(MediaTimeline newTimeline) {
        return new PlayerState(newTimeline, this.periodId, this.positionUs, this.requestedContentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs);
    }

    public PlayerState withLoadingPeriodId(PeriodId newLoadingPeriodId) {
        return new PlayerState(this.timeline, this.periodId, this.positionUs, this.requestedContentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, newLoadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs);
    }

    public PlayerState withPeriodIdAndPositions(PeriodId newPeriodId, long newPositionUs, long contentPositionUs, long newTotalBufferedDurationUs) {
        // The requested content position is kept only for an ad period, and the content buffered
        // position is reset to the new position. For example, moving to a non-ad period at 5000000
        // gives position 5000000, content buffered position 5000000 and the Long.MIN_VALUE + 1
        // content position, while the buffered position stays as it was.
        return new PlayerState(this.timeline, newPeriodId, newPositionUs, newPeriodId.isAd() ? contentPositionUs : -9223372036854775807L, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, newTotalBufferedDurationUs, newPositionUs);
    }

    public PlayerState withPlaybackError(PlaybackError error) {
        return new PlayerState(this.timeline, this.periodId, this.positionUs, this.requestedContentPositionUs, this.playbackState, error, this.isLoading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentBufferedPositionUs);
    }

    /**
     * Returns the period to start from: the first period of the first window, in shuffle or normal
     * order as requested.
     */
    public PeriodId getNextMediaPeriodId(boolean shuffleModeEnabled, TimelineWindow window, TimelinePeriod period) {
        if (this.timeline.isEmpty()) {
            return DUMMY_MEDIA_PERIOD_ID;
        }
        int firstWindowIndex = this.timeline.getFirstWindowIndex(shuffleModeEnabled);
        int firstPeriodIndex = this.timeline.getWindow(firstWindowIndex, window).firstPeriodIndex;
        int currentPeriodIndex = this.timeline.getIndexOfPeriod(this.periodId.periodUid);
        long windowSequenceNumber = -1;
        // The current window sequence number is kept only if the current period still exists in
        // the timeline and belongs to that first window; otherwise -1 is used.
        if (currentPeriodIndex != -1 && firstWindowIndex == this.timeline.getPeriod(currentPeriodIndex, period).windowIndex) {
            windowSequenceNumber = this.periodId.windowSequenceNumber;
        }
        return new PeriodId(this.timeline.getUidOfPeriod(firstPeriodIndex), windowSequenceNumber);
    }
}
