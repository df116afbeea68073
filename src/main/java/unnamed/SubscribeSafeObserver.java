/*
 * Single observer that runs a callback on the Disposable before forwarding onSubscribe downstream.
 * If the callback throws a non-fatal error, the upstream is disposed and downstream receives an
 * empty Disposable followed by the error. The done flag then drops any later success and sends
 * later errors to the global RxJava error hook.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SubscribeSafeObserver<T> implements SingleObserver<T> {

    public final SingleObserver<? super T> downstream;

    public final Consumer<? super Disposable> onSubscribeConsumer;

    /**
     * Set only when the subscribe callback fails.
     */
    public boolean done;

    public SubscribeSafeObserver(SingleObserver<? super T> downstream, Consumer<? super Disposable> onSubscribeConsumer) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        try {
            this.onSubscribeConsumer.accept(disposable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Set first, so later onSuccess calls are dropped and onError goes to the global hook.
            this.done = true;
            disposable.dispose();
            // Downstream still needs an onSubscribe before its onError, and EmptyDisposable.error
            // supplies both.
            EmptyDisposable.error(e, this.downstream);
            return;
        }
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        if (this.done) {
            return;
        }
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.downstream.onError(throwable);
    }
}
