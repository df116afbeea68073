// Stands in for the ExoPlayer-style ParsableByteArray: bytes with a read position.
package unnamed;

public class ParsableByteArray {
  public final byte[] data;
  public int position;

  public ParsableByteArray(byte[] data) {
    this.data = data;
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }
}
