// Stands in for the ExoPlayer 2.11-style DrmSessionManager; DUMMY supports no DRM.
package unnamed;

import android.os.Looper;

public interface DrmSessionManager<T> {
  DrmSessionManager<Object> DUMMY = new DrmSessionManager<Object>() {
    @Override
    public DrmSession<Object> acquireSession(Looper playbackLooper, DrmInitData drmInitData) {
      // ExoPlayer 2.11 returns an error-state session; this stub throws instead.
      throw new UnsupportedOperationException();
    }

    @Override
    public DrmSession<Object> acquirePlaceholderSession(Looper playbackLooper, int trackType) {
      return null;
    }
  };

  DrmSession<T> acquireSession(Looper playbackLooper, DrmInitData drmInitData);

  DrmSession<T> acquirePlaceholderSession(Looper playbackLooper, int trackType);
}
