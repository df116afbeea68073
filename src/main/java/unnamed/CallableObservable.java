/*
 * Single that runs the callable once for each subscriber, at the time of subscription, and emits
 * its result or its error.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

/**
 * Observable wrapper which calls callable on subscription for each subscriber separately
 */
public final class CallableObservable<T> extends Single<T> {

  public final Callable<? extends T> callable;

  public CallableObservable(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
  public void subscribeActual(SingleObserver<? super T> observer) {
    // The subscriber gets a disposable before the call, so it can cancel; cancelling does not
    // interrupt a call that is already running.
    Disposable observableDisposable = Disposables.empty();
    observer.onSubscribe(observableDisposable);
    // Skips the callable entirely when the subscriber disposed inside onSubscribe.
    if (observableDisposable.isDisposed()) {
      return;
    }

    T value;
    try {
      value = callable.call();
      // A null result is turned into a NullPointerException and reported through onError, because
      // a Single cannot emit null.
      value = ObjectHelper.requireNonNull(value, "The callable returned a null value");
    } catch (Throwable e) {
      // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
      Exceptions.throwIfFatal(e);
      if (!observableDisposable.isDisposed()) {
        observer.onError(e);
      } else {
        // The subscriber has already cancelled, so the error goes to the global RxJava error
        // handler instead of being lost.
        RxJavaPlugins.onError(e);
      }
      return;
    }

    // Drops the value when the subscriber disposed while the callable was running.
    if (observableDisposable.isDisposed()) {
      return;
    }

    observer.onSuccess(value);
  }
}
