// Stands in for the ExoPlayer-style SampleQueue.UpstreamFormatChangedListener.
package unnamed;

public interface UpstreamListener {
  void onUpstreamFormatChanged(Format format);
}
