package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class DelegatingObservable<T> extends UpstreamObservable<T, T> {

  public DelegatingObservable(ObservableSource<T> source) {
    super(source);
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    // Each subscriber is wrapped in its own ForwardingObserver before subscribing to the upstream held in source.
    source.subscribe(new ForwardingObserver<>(observer));
  }
}
