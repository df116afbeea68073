// Stands in for the ExoPlayer 2.11-style DrmSession.
package unnamed;

public interface DrmSession<T> {
  int getState();

  DrmSessionException getError();

  void release();

  boolean playClearSamplesWithoutKeys();
}
