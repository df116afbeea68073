// Stands in for RxJava's package-private ObservableFlatMap.MergeObserver: subscribes each item's inner source
// and merges the inner signals into the downstream, one at a time (concurrency and prefetch are not limited).
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class MergeObserver<T, U> implements Observer<T>, Disposable {
    final Observer<? super U> downstream;
    final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
    final boolean delayErrors;
    final CompositeDisposable set = new CompositeDisposable();
    Disposable upstream;
    int active = 1; // the upstream plus each inner source not yet ended
    Throwable error;
    boolean done;

    public MergeObserver(Observer<? super U> downstream, Function<? super T, ? extends ObservableSource<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe is not checked here, so its Disposable replaces upstream and joins
        // the set; RxJava validates the call and reports the duplicate.
        upstream = d;
        set.add(d);
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T item) {
        ObservableSource<? extends U> inner;
        try {
            inner = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            active++;
        }
        inner.subscribe(new Observer<U>() {
            @Override public void onSubscribe(Disposable d) { set.add(d); }
            @Override public void onNext(U value) { emit(value); }
            @Override public void onError(Throwable e) { MergeObserver.this.onError(e); }
            @Override public void onComplete() { MergeObserver.this.onComplete(); }
        });
    }

    synchronized void emit(U value) {
        if (!done) {
            downstream.onNext(value);
        }
    }

    @Override
    public synchronized void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
        } else if (delayErrors) {
            error = error == null ? e : new CompositeException(error, e);
            onComplete();
        } else {
            done = true;
            set.dispose();
            downstream.onError(e);
        }
    }

    @Override
    public synchronized void onComplete() {
        if (!done && --active == 0) {
            done = true;
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
