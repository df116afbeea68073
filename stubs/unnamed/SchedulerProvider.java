// Stands in for the ad library's scheduler provider.
package unnamed;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler computation(String tag);
}
