/*
 * Single observer that sends its one terminal signal to a success callback or an error callback.
 * It also acts as the Disposable for the subscription, keeping the upstream Disposable in its own
 * atomic reference. On a terminal signal the reference is marked disposed before the callback
 * runs, so isDisposed already reports true inside the callback.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    public final Consumer<? super T> onSuccessConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    public ConsumerObserver(Consumer<? super T> onSuccessConsumer, Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stores the upstream Disposable only if none is set yet; otherwise the new one is
        // disposed.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Neither the original error nor the callback's failure can go downstream, so both are
            // reported together in a CompositeException.
            RxJavaPlugins.onError(new CompositeException(t, e));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
