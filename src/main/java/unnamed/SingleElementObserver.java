/*
 * Observer that emits only the element at a given zero-based index, then completes and disposes
 * the upstream. If the source ends first, it emits the default value, or signals
 * NoSuchElementException when there is no default and failOnEmpty is set, or simply completes.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.NoSuchElementException;

public final class SingleElementObserver<T> implements Observer<T>, Disposable {
  public final Observer<? super T> downstream;
  public final long index;
  public final T defaultValue;
  public final boolean failOnEmpty;
  public Disposable upstream;
  public long count;
  public boolean finished;

  public SingleElementObserver(Observer<? super T> downstream, long index, T defaultValue, boolean failOnEmpty) {
    this.downstream = downstream;
    this.index = index;
    this.defaultValue = defaultValue;
    this.failOnEmpty = failOnEmpty;
  }

  @Override
  public void dispose() {
    this.upstream.dispose();
  }

  @Override
  public boolean isDisposed() {
    return this.upstream.isDisposed();
  }

  @Override
  public void onSubscribe(Disposable handle) {
    // validate rejects a second subscription, so only the first upstream is stored and passed
    // downstream.
    if (DisposableHelper.validate(this.upstream, handle)) {
      this.upstream = handle;
      this.downstream.onSubscribe(this);
    }

  }

  @Override
  public void onNext(T value) {
    if (!this.finished) {
      long currentCount = this.count;
      // With index 2 and values a, b, c, the count moves 0 to 1 to 2 and c is emitted; values
      // after that are ignored.
      if (currentCount == this.index) {
        this.finished = true;
        this.upstream.dispose();
        this.downstream.onNext(value);
        this.downstream.onComplete();
      } else {
        this.count = currentCount + 1L;
      }

    }
  }

  @Override
  public void onError(Throwable error) {
    // An error after a result was emitted cannot go downstream, so it is passed to the
    // RxJavaPlugins global handler.
    if (this.finished) {
      RxJavaPlugins.onError(error);
    } else {
      this.finished = true;
      this.downstream.onError(error);
    }

  }

  @Override
  public void onComplete() {
    if (!this.finished) {
      this.finished = true;
      T fallback = this.defaultValue;
      // A null default with failOnEmpty false just completes with no value.
      if (fallback == null && this.failOnEmpty) {
        this.downstream.onError(new NoSuchElementException());
      } else {
        if (fallback != null) {
          this.downstream.onNext(fallback);
        }

        this.downstream.onComplete();
      }
    }
  }
}
