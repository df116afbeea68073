/*
 * Single that builds its error on each subscribe: it calls the supplier and signals the result
 * through onError. A null from the supplier becomes a NullPointerException, and a non-fatal
 * exception thrown by the supplier is signalled in its place.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.Callable;

public final class ErrorCallableSource<T> extends Single<T> {
  public final Callable<? extends Throwable> errorSupplier;

  public ErrorCallableSource(Callable<? extends Throwable> errorSupplier) {
    this.errorSupplier = errorSupplier;
  }

  @Override
  public void subscribeActual(SingleObserver<? super T> observer) {
    Throwable error;
    try {
      error = ObjectHelper.requireNonNull(errorSupplier.call(),
          "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable throwable) {
      // Fatal errors are rethrown instead of being delivered to the observer.
      Exceptions.throwIfFatal(throwable);
      error = throwable;
    }

    // The observer receives an empty disposable through onSubscribe and then onError.
    EmptyDisposable.error(error, observer);
  }
}
