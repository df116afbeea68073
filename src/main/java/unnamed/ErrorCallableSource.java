package unnamed;

import java.util.concurrent.Callable;

/**
 * Single that fails each subscriber with a Throwable from the supplier, created fresh for each
 * subscription.
 */
public final class ErrorCallableSource<T> extends SingleStream<T> {
  public final Callable<? extends Throwable> errorSupplier;

  public ErrorCallableSource(Callable<? extends Throwable> errorSupplier) {
    this.errorSupplier = errorSupplier;
  }

  @Override
  public void subscribeActual(SingleStreamObserver<? super T> observer) {
    Throwable error;
    try {
      error = Checks.requireNonNull(errorSupplier.call(),
          "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable throwable) {
      ErrorUtils.throwIfFatal(throwable);
      error = throwable;
    }

    EmptyHandle.error(error, observer);
  }
}
