// Stands in for the ExoPlayer-style TransferListener (a marker here).
package unnamed;

public interface TransferListener {
}
