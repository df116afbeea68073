// Stands in for RxJava's package-private AbstractObservableWithUpstream: an Observable over one source.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class UpstreamObservable<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    public UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
