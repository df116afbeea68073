/*
 * Inner Observer that feeds one source into a parent coordinator. It negotiates queue fusion with
 * the upstream, passes values straight to the parent when there is no fusion, and otherwise only
 * asks the parent to drain the shared queue. The parent reads the queue and the done flag through
 * queue() and isDone(), and can mark the observer done with setDone().
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.QueueDrainHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
  public final QueueSubscriberParent<T> parent;
  public final int prefetch;
  public SimpleQueue<T> queue;
  public volatile boolean done;
  public int fusionMode;

  public QueueSubscriber(QueueSubscriberParent<T> parent, int prefetch) {
    this.parent = parent;
    this.prefetch = prefetch;
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  @Override
  public void onSubscribe(Disposable handle) {
    // setOnce accepts only the first handle; a later handle is disposed instead of replacing it.
    if (DisposableHelper.setOnce(this, handle)) {
      if (handle instanceof QueueDisposable) {
        QueueDisposable fusedHandle = (QueueDisposable)handle;
        // ANY asks for sync or async fusion: SYNC means everything is already queued, and ASYNC
        // means onNext only signals a drain.
        int mode = fusedHandle.requestFusion(QueueFuseable.ANY);
        // In SYNC mode every item is already in the queue, so the observer is marked done and the
        // parent is told it completed at once.
        if (mode == QueueFuseable.SYNC) {
          this.fusionMode = mode;
          this.queue = fusedHandle;
          this.done = true;
          this.parent.innerComplete(this);
          return;
        }

        // In ASYNC mode the upstream fills the queue itself and calls onNext only to signal that
        // items are ready.
        if (mode == QueueFuseable.ASYNC) {
          this.fusionMode = mode;
          this.queue = fusedHandle;
          return;
        }
      }

      // A negative capacity hint makes QueueDrainHelper create an unbounded linked queue in chunks
      // of prefetch, rather than a fixed-size array queue.
      this.queue = QueueDrainHelper.createQueue(-this.prefetch);
    }
  }

  @Override
  public void onNext(T value) {
    // In fusion mode the value is already in the queue, so only a drain is requested.
    if (this.fusionMode == QueueFuseable.NONE) {
      this.parent.innerNext(this, value);
    } else {
      this.parent.drain();
    }

  }

  @Override
  public void onError(Throwable error) {
    this.parent.innerError(this, error);
  }

  @Override
  public void onComplete() {
    this.parent.innerComplete(this);
  }

  public SimpleQueue<T> queue() {
    return this.queue;
  }

  public boolean isDone() {
    return this.done;
  }

  public void setDone() {
    this.done = true;
  }
}
