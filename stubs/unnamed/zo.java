// Stands in for the obfuscated SingleObserver: a(handle) is onSubscribe, a(value) onSuccess, a(error) onError.
package unnamed;

import io.reactivex.disposables.Disposable;

public interface zo<T> {
    void a(Disposable d);

    void a(T value);

    void a(Throwable error);
}
