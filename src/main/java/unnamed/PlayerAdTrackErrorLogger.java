package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.snap.adkit.player.AdKitPlayer;

/**
 * Handles a failed ad track fire by logging it under the AdKitPlayer tag, with the full stack
 * trace.
 */
public final class PlayerAdTrackErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AdKitPlayer player;

    public PlayerAdTrackErrorLogger(AdKitPlayer player) {
        // Arity 1: the single argument is the Throwable.
        super(1);
        this.player = player;
    }

    public final void logTrackError(Throwable error) {
        // The cause is turned to text by stackTraceToString and logged; it is never rethrown.
        player.logger.ads("AdKitPlayer", "Unable to fire ad track, got " + ExceptionsKt.stackTraceToString(error));
    }

    @Override
    public Unit invoke(Throwable error) {
        logTrackError(error);
        // Returns the shared Unit value so the caller sees the function as complete.
        return Unit.INSTANCE;
    }
}
