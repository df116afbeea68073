// Stands in for the ExoPlayer-style ExtractorInput: bytes read from a media stream.
package unnamed;

import java.io.IOException;

public interface ExtractorInput {
  int read(byte[] target, int offset, int length) throws IOException, InterruptedException;
}
