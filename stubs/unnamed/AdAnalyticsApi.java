// Stands in for the ad library's analytics API: the media download reports it received.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdAnalyticsApi {
  public final List<Object[]> reports = new ArrayList<>();
}
