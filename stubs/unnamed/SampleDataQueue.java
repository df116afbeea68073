// Stands in for the ExoPlayer 2.11-style SampleDataQueue: keeps written bytes by absolute position.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public class SampleDataQueue {
  private byte[] bytes = new byte[0];
  private long firstKeptPosition;
  private long totalBytesWritten;

  /**
   * The allocator is ignored and bytes grow in one array; ExoPlayer's queue takes blocks from it.
   */
  public SampleDataQueue(Allocator allocator) {
  }

  public void reset() {
    bytes = new byte[0];
    firstKeptPosition = 0;
    totalBytesWritten = 0;
  }

  public void sampleData(ParsableByteArray buffer, int length) {
    int at = grow(length);
    buffer.readBytes(bytes, at, length);
    totalBytesWritten += length;
  }

  public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
    int at = grow(length);
    int read = input.read(bytes, at, length);
    if (read == -1) {
      bytes = Arrays.copyOf(bytes, at);
      if (allowEndOfInput) {
        return -1;
      }
      throw new java.io.EOFException();
    }
    bytes = Arrays.copyOf(bytes, at + read);
    totalBytesWritten += read;
    return read;
  }

  // Drops the bytes before absolutePosition; -1 means nothing to drop.
  public void discardDownstreamTo(long absolutePosition) {
    if (absolutePosition == -1 || absolutePosition <= firstKeptPosition) {
      return;
    }
    bytes = Arrays.copyOfRange(bytes, (int) (absolutePosition - firstKeptPosition), bytes.length);
    firstKeptPosition = absolutePosition;
  }

  // Reads go by the absolute offsets the queue hands in, so there is no read pointer to move back.
  public void rewind() {
  }

  public long getTotalBytesWritten() {
    return totalBytesWritten;
  }

  public void readToBuffer(DecoderInputBuffer buffer, SampleExtrasHolder extrasHolder) {
    int from = (int) (extrasHolder.offset - firstKeptPosition);
    buffer.data = Arrays.copyOfRange(bytes, from, from + extrasHolder.size);
  }

  private int grow(int length) {
    int at = bytes.length;
    bytes = Arrays.copyOf(bytes, at + length);
    return at;
  }
}
