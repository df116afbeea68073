// Stands in for ExoPlayer's Timeline.Window.
package unnamed;

public class TimelineWindow {
    public int firstPeriodIndex;
}
