// Stands in for RxJava's SingleObserver as the ad library names it: onNext where RxJava has onSuccess.
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ValueObserver<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T value);

    void onError(Throwable error);
}
