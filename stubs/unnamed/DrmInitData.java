// Stands in for the ExoPlayer-style DrmInitData (type only).
package unnamed;

public class DrmInitData {
}
