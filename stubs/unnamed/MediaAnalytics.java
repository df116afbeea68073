// Stands in for the ad library's media analytics (its default-argument form): hands the report to the API.
package unnamed;

import java.io.File;
import java.util.Optional;

public class MediaAnalytics {
  public static void report(AdAnalyticsApi api, String mediaId, AdType adType, TrackSource trackSource,
      String mediaType, Optional<File> result, boolean cached, int defaultsMask, Object superHandler) {
    // Bit 32 of the mask gives cached its default, false.
    api.reports.add(new Object[] {mediaId, adType, trackSource, mediaType, result, (defaultsMask & 32) != 0 ? false : cached});
  }
}
