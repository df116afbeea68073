// Stands in for RxJava's ObservableScalarXMap.tryScalarXMapSubscribe under the name FlatMapOperator calls.
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class ScalarMapHelper {
    public static <T, R> boolean trySubscribe(ObservableSource<T> source, Observer<? super R> observer,
            Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return ObservableScalarXMap.tryScalarXMapSubscribe(source, observer, mapper);
    }
}
