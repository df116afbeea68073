// Stands in for RxJava's Scheduler as HandlerScheduler extends it: the direct call is named schedule.
package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
    public abstract TaskWorker createWorker();

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
