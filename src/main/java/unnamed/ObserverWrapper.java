package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference holds the upstream handle set through DisposableHelper.setOnce.
 */
public final class ObserverWrapper<T> extends AtomicReference<Disposable> implements SingleObserver<T> {
  public final SingleObserver<? super T> downstream;

  public ObserverWrapper(SingleObserver<? super T> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // DisposableHelper.setOnce decides how the handle is stored; the handle is not passed on to
    // the downstream observer.
    DisposableHelper.setOnce(this, d);
  }

  @Override
  public void onSuccess(T value) {
    downstream.onSuccess(value);
  }

  @Override
  public void onError(Throwable error) {
    downstream.onError(error);
  }
}
