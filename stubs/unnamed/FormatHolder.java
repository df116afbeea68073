// Stands in for the ExoPlayer 2.11-style FormatHolder.
package unnamed;

public class FormatHolder {
  public boolean includesDrmSession;
  public DrmSession<?> drmSession;
  public Format format;
}
