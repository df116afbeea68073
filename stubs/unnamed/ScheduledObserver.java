// Stands in for RxJava's package-private ObservableUnsubscribeOn.UnsubscribeObserver: forwards the signals
// and, once disposed, disposes the upstream on the scheduler.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    final Scheduler scheduler;
    Disposable upstream;

    public ScheduledObserver(Observer<? super T> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        if (!get()) {
            downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (get()) {
            RxJavaPlugins.onError(e);
            return;
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            scheduler.scheduleDirect(() -> upstream.dispose());
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
