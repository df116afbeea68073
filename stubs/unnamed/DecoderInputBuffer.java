// Stands in for the ExoPlayer 2.11-style DecoderInputBuffer: flags, time and the sample's bytes.
package unnamed;

public class DecoderInputBuffer {
  public final boolean flagsOnly;
  /**
   * This is a byte array here, whereas ExoPlayer's buffer holds a ByteBuffer.
   */
  public byte[] data;
  public long timeUs;
  private int flags;

  public DecoderInputBuffer(boolean flagsOnly) {
    this.flagsOnly = flagsOnly;
  }

  public boolean isEndOfStream() {
    return (flags & 4) != 0;
  }

  public boolean isFlagsOnly() {
    return flagsOnly;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  public void addFlag(int flag) {
    flags |= flag;
  }
}
