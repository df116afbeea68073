// Stands in for the ad library's request tracker: status and timing logs, and the clock it reads.
package unnamed;

public class AdRequestTracker {
    private final Clock clock;

    public AdRequestTracker(Clock clock) {
        this.clock = clock;
    }

    public static Clock getClock(AdRequestTracker tracker) {
        return tracker.clock;
    }

    public void logStatusCode(SnapAdsRequest request, int statusCode) {
    }

    public void logAdRequestInfo(SnapAdsRequest request, int statusCode, long startMillis) {
    }

    public interface Clock {
        long elapsedRealtime();
    }
}
