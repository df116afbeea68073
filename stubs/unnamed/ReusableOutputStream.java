// Stands in for the ExoPlayer-style ReusableBufferedOutputStream: a buffered stream whose target can be swapped.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ReusableOutputStream extends BufferedOutputStream {
  public ReusableOutputStream(OutputStream out) {
    super(out);
  }

  /**
   * No closed check here; ExoPlayer asserts close came first.
   */
  public void reset(OutputStream out) {
    this.out = out;
    this.count = 0;
  }

  // Closes the stream it wraps each time, not only the first time, as each reset gives a new one.
  @Override
  public void close() throws IOException {
    flush();
    out.close();
  }
}
