// Stands in for the ad library's Anso check: a batch is Anso when each request's targeting is.
package unnamed;

import java.util.List;

public final class AnsoChecker {
    public static final AnsoChecker INSTANCE = new AnsoChecker();

    public boolean isAnso(List<AdRequest> requests) {
        for (AdRequest request : requests) {
            if (!request.getTargetingParams().isAnso()) {
                return false;
            }
        }
        return !requests.isEmpty();
    }
}
