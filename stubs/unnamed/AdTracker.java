// Stands in for the ad library's ad tracker: fires one tracking request.
package unnamed;

import org.reactivestreams.Publisher;

public interface AdTracker {
    Publisher<Boolean> track(TrackingInfo info);
}
