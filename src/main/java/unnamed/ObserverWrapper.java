package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds the upstream handle set through hp.b.
 */
public final class ObserverWrapper<T> extends AtomicReference<Disposable> implements zo<T> {
  public final zo<? super T> downstream;

  public ObserverWrapper(zo<? super T> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void a(Disposable d) {
    // hp.b decides how the handle is stored; the handle is not passed on to the downstream
    // observer.
    hp.b(this, d);
  }

  @Override
  public void a(T value) {
    downstream.a(value);
  }

  @Override
  public void a(Throwable error) {
    downstream.a(error);
  }
}
