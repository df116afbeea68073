package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref.LongRef;

/**
 * On subscription, stores the clock's current elapsed realtime in the shared LongRef so a
 * later step can measure the time taken.
 */
public final class ElapsedTimeConsumer<T> implements Consumer<Disposable> {
  public final LongRef elapsedTime;

  public final Clock clock;

  public ElapsedTimeConsumer(LongRef elapsedTime, Clock clock) {
    this.elapsedTime = elapsedTime;
    this.clock = clock;
  }

  @Override
  public final void accept(Disposable handle) {
    this.elapsedTime.element = this.clock.elapsedRealtime();
  }
}
