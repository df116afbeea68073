// Stands in for the obfuscated AbstractObservableWithUpstream: holds the source in a; b is subscribeActual.
package unnamed;

import io.reactivex.Observer;

public abstract class tq<T, U> {
    protected final to<T> a;

    public tq(to<T> a) {
        this.a = a;
    }

    public abstract void b(Observer<? super U> observer);
}
