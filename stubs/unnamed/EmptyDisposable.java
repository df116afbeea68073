// Stands in for RxJava's EmptyDisposable.error for a ValueObserver: an empty handle, then the error.
package unnamed;

public final class EmptyDisposable {
    public static void error(Throwable error, ValueObserver<?> observer) {
        observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
        observer.onError(error);
    }
}
