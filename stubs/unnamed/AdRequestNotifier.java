// Stands in for the ad library's notifier of ad requests: keeps the requests it is told of.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestNotifier {
    public final List<AdRequest> notified = new ArrayList<>();

    public void notifyRequests(List<AdRequest> requests) {
        notified.addAll(requests);
    }
}
