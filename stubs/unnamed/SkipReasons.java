// Stands in for the ad library's skip-reason rule: an ad with no responses is skipped as a no-fill.
package unnamed;

import java.util.List;
import java.util.Optional;

public final class SkipReasons {
    private SkipReasons() {
    }

    public static AdSkipReason fromResponses(Optional<List<AdResponsePayload>> responses) {
        return responses.isPresent() && !responses.get().isEmpty() ? AdSkipReason.None : AdSkipReason.NoFill;
    }
}
