// Stands in for the ExoPlayer-style TrackOutput.CryptoData (type only).
package unnamed;

public class CryptoData {
}
