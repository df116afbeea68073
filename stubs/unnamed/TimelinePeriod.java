// Stands in for ExoPlayer's Timeline.Period.
package unnamed;

public class TimelinePeriod {
    public int windowIndex;
}
