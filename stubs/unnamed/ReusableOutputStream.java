// Stands in for the ExoPlayer-style ReusableBufferedOutputStream: a buffered stream whose target can be swapped.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public class ReusableOutputStream extends BufferedOutputStream {
  public ReusableOutputStream(OutputStream out) {
    super(out);
  }

  public void reset(OutputStream out) {
    this.out = out;
    this.count = 0;
  }
}
