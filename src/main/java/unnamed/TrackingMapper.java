/*
 * RxJava Function that maps each TrackingInfo to the Boolean publisher returned by the player's
 * tracker. The tracker is fetched from player.adTracker and cast to AdTracker on every apply.
 */
package unnamed;

import com.snap.adkit.player.NoFillAdPlayer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

public final class TrackingMapper<T, R> implements Function<TrackingInfo, Publisher<? extends Boolean>> {
   public final NoFillAdPlayer player;

   @Override
   public final Publisher<? extends Boolean> apply(TrackingInfo it) {
      return ((AdTracker) this.player.adTracker.get()).track(it);
   }

   public TrackingMapper(NoFillAdPlayer player) {
      this.player = player;
   }
}
