// Stands in for the ExoPlayer-style DataSink interface.
package unnamed;

import java.io.IOException;

public interface DataSink {
  void open(DataSpec dataSpec) throws IOException;

  void write(byte[] buffer, int offset, int length) throws IOException;

  void close() throws IOException;
}
