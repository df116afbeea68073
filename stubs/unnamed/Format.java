// Stands in for the ExoPlayer-style Format: mime type, DRM init data and subsample offset.
package unnamed;

import java.util.Objects;

public class Format {
  public final String sampleMimeType;
  public final DrmInitData drmInitData;
  public final long subsampleOffsetUs;

  public Format(String sampleMimeType, DrmInitData drmInitData, long subsampleOffsetUs) {
    this.sampleMimeType = sampleMimeType;
    this.drmInitData = drmInitData;
    this.subsampleOffsetUs = subsampleOffsetUs;
  }

  public Format copyWithSubsampleOffsetUs(long subsampleOffsetUs) {
    return new Format(sampleMimeType, drmInitData, subsampleOffsetUs);
  }

  /**
   * Compares only these three fields; ExoPlayer's Format equality also covers its other fields.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Format)) {
      return false;
    }
    Format other = (Format) o;
    return Objects.equals(sampleMimeType, other.sampleMimeType)
        && Objects.equals(drmInitData, other.drmInitData)
        && subsampleOffsetUs == other.subsampleOffsetUs;
  }

  @Override
  public int hashCode() {
    return Objects.hash(sampleMimeType, drmInitData, subsampleOffsetUs);
  }
}
