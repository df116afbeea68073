/*
 * Observable flatMap operator: each upstream item is mapped to an inner source and the inner
 * emissions are merged into one downstream, with the error-delay, concurrency and prefetch
 * settings passed on to the merging observer.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class FlatMapOperator<T, U> extends UpstreamObservable<T, U> {

  public final Function<? super T, ? extends ObservableSource<? extends U>> mapper;
  public final boolean delayErrors;
  public final int maxConcurrency;
  public final int prefetch;

  public FlatMapOperator(ObservableSource<T> source,
      Function<? super T, ? extends ObservableSource<? extends U>> mapper,
      boolean delayErrors, int maxConcurrency, int prefetch) {
    super(source);
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.maxConcurrency = maxConcurrency;
    this.prefetch = prefetch;
  }

  @Override
  public void subscribeActual(Observer<? super U> observer) {
    // When the source is a scalar callable, RxJava maps its single value directly and subscribes
    // to the result, so no merge observer is created.
    if (ObservableScalarXMap.tryScalarXMapSubscribe(source, observer, mapper)) {
      return;
    }
    source.subscribe(new MergeObserver<>(observer, mapper, delayErrors, maxConcurrency, prefetch));
  }
}
