// Stands in for the pass-through observer of DelegatingObservable: forwards every signal it gets.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ForwardingObserver<T> implements Observer<T> {
    final Observer<? super T> downstream;

    public ForwardingObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override public void onSubscribe(Disposable d) { downstream.onSubscribe(d); }
    @Override public void onNext(T value) { downstream.onNext(value); }
    @Override public void onError(Throwable e) { downstream.onError(e); }
    @Override public void onComplete() { downstream.onComplete(); }
}
