// Stands in for ExoPlayer's Timeline: here each period uid given is one period in a window of its own.
package unnamed;

import java.util.Arrays;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public final Object[] periodUids;

    public MediaTimeline(Object... periodUids) {
        this.periodUids = periodUids;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window) {
        window.firstPeriodIndex = windowIndex;
        return window;
    }

    public int getIndexOfPeriod(Object uid) {
        return Arrays.asList(periodUids).indexOf(uid);
    }

    /**
     * Only windowIndex is set, to the period's own index, while ExoPlayer also fills the period's
     * uid, duration and other fields.
     */
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period) {
        period.windowIndex = periodIndex;
        return period;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return periodUids[periodIndex];
    }
}
