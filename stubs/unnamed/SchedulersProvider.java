// Stands in for the ad library's scheduler provider: every named scheduler is the one it is given.
package unnamed;

import io.reactivex.Scheduler;

public class SchedulersProvider {
    public final Scheduler scheduler;

    public SchedulersProvider(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler computation(String tag) {
        return scheduler;
    }

    public Scheduler singleThreadComputation(String tag) {
        return scheduler;
    }

    public Scheduler network(String tag) {
        return scheduler;
    }
}
