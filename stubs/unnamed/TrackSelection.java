// Stands in for ExoPlayer's track selector result.
package unnamed;

public class TrackSelection {
}
