/*
 * Error callback for a failed no-fill ad track: invoke passes the throwable to logFailure, which
 * writes its full stack trace through the player's logger under the NoFillAdPlayer tag, then
 * returns Unit.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.snap.adkit.player.NoFillAdPlayer;

public final class NoFillAdTrackErrorLogger
  extends Lambda<Unit>
  implements Function1<Throwable, Unit>
{
  public final NoFillAdPlayer player;

  @Override
  public Unit invoke(Throwable error)
  {
    logFailure(error);
    return Unit.INSTANCE;
  }

  public NoFillAdTrackErrorLogger(NoFillAdPlayer player)
  {
    super(1);
    this.player = player;
  }

  public final void logFailure(Throwable error)
  {
    player.logger.ads("NoFillAdPlayer", "Unable to fire no fill ad track, got " + ExceptionsKt.stackTraceToString(error));
  }
}
