/*
 * Observable operator that subscribes to the upstream source with a ScheduledObserver, which wraps
 * the downstream observer and the given scheduler; the scheduling happens inside that observer.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class SchedulerOperator<T> extends UpstreamObservable<T, T> {

    public final Scheduler scheduler;

    public SchedulerOperator(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ScheduledObserver<>(observer, this.scheduler));
    }
}
