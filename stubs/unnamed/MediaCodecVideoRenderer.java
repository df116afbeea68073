// Stands in for the ExoPlayer-style MediaCodecVideoRenderer: the callback it holds and where rendered frame times go.
package unnamed;

public class MediaCodecVideoRenderer {
  public FrameRenderCallback tunnelingOnFrameRenderedListener;
  public long lastRenderedTimeUs = -1;
  public boolean outputStreamEnded;

  // End-of-stream signal of a tunneled stream.
  public static void onProcessedTunneledEndOfStream(MediaCodecVideoRenderer renderer) {
    renderer.outputStreamEnded = true;
  }

  // A tunneled buffer was rendered at this time.
  public void onProcessedTunneledBuffer(long presentationTimeUs) {
    lastRenderedTimeUs = presentationTimeUs;
  }
}
