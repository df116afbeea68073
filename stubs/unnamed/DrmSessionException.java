// Stands in for the ExoPlayer-style DrmSession.DrmSessionException.
package unnamed;

public class DrmSessionException extends Exception {
  public DrmSessionException(Throwable cause) {
    super(cause);
  }
}
