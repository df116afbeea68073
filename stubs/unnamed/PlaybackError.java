// Stands in for ExoPlayer's playback exception.
package unnamed;

public class PlaybackError {
}
