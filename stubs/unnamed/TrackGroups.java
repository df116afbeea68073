// Stands in for ExoPlayer's TrackGroupArray.
package unnamed;

public class TrackGroups {
    public static final TrackGroups EMPTY = new TrackGroups();
}
