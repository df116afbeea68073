// Stands in for the ExoPlayer-style DataSource interface.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource {
  void addTransferListener(TransferListener transferListener);

  long open(DataSpec dataSpec) throws IOException;

  int read(byte[] buffer, int offset, int readLength) throws IOException;

  Uri getUri();

  /**
   * This is abstract here, but ExoPlayer gives a default that returns an empty map.
   */
  Map<String, List<String>> getResponseHeaders();

  void close() throws IOException;
}
