// Stands in for RxJava's Single as CallableObservable extends it: its observers are ValueObservers.
package unnamed;

public abstract class Subscriber<T> {
    public abstract void subscribeActual(ValueObserver<? super T> observer);
}
