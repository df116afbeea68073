package unnamed;

import com.snap.adkit.player.AdKitPlayer;

public final class AdTrackErrorLogger2 extends Xu implements zu<Throwable, Kt> {
    public final AdKitPlayer player;

    public AdTrackErrorLogger2(AdKitPlayer player) {
        super(1);
        this.player = player;
    }

    public final void logTrackError(Throwable error) {
        // The cause is turned to text by Gz.a and logged; it is never rethrown.
        player.logger.ads("AdKitPlayer", "Unable to fire ad track, got " + Gz.a(error));
    }

    @Override
    public Object invoke(Object obj) {
        logTrackError((Throwable)obj);
        // Returns the shared Kt.a value so the caller sees the function as complete.
        return Kt.a;
    }
}
