// Stands in for the ExoPlayer 2.11-style TrackOutput interface.
package unnamed;

import java.io.IOException;

public interface TrackOutput {
  void format(Format format);

  int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

  void sampleData(ParsableByteArray data, int length);

  void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
