// Stands in for the ad library's recorder of ad responses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdResponseRecorder {
    public final List<SnapAdsResponse> recorded = new ArrayList<>();

    public void record(SnapAdsResponse response, AdResponseProto parsed) {
        recorded.add(response);
    }
}
