/*
 * Forwards a Single's signals to a CompletableObserver: success becomes completion and its value
 * is discarded, while subscription and errors pass straight through.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ObserverAdapter<T> implements SingleObserver<T> {

  public final CompletableObserver downstream;

  public ObserverAdapter(CompletableObserver downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    this.downstream.onSubscribe(disposable);
  }

  @Override
  public void onSuccess(T unused) {
    this.downstream.onComplete();
  }

  @Override
  public void onError(Throwable throwable) {
    this.downstream.onError(throwable);
  }
}
