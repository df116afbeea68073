package unnamed;

import io.reactivex.Observer;

public final class DelegatingObservable<T> extends tq<T, T> {

  public DelegatingObservable(to<T> source) {
    super(source);
  }

  @Override
  public void b(Observer<? super T> observer) {
    // Each subscriber is wrapped in its own cr before subscribing to the source held in a.
    a.a(new cr<>(observer));
  }
}
