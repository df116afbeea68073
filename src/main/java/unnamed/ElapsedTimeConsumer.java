package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscription, stores the clock's current elapsed realtime in the shared MutableLong so a
 * later step can measure the time taken.
 */
public final class ElapsedTimeConsumer<T> implements Consumer<Disposable> {
  public final MutableLong $this_elapsedTime;

  public final Clock $timedQueue;

  public ElapsedTimeConsumer(MutableLong $receiver, Clock timedQueue) {
    this.$this_elapsedTime = $receiver;
    this.$timedQueue = timedQueue;
  }

  @Override
  public final void accept(Disposable handle) {
    this.$this_elapsedTime.value = this.$timedQueue.elapsedRealtime();
  }
}
