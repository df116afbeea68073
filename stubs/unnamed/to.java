// Stands in for the obfuscated ObservableSource: a(observer) subscribes the observer.
package unnamed;

import io.reactivex.Observer;

public interface to<T> {
    void a(Observer<? super T> observer);
}
