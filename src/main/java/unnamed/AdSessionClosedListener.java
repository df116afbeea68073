/*
 * On each value it receives, true or false alike, pushes AdSessionClosed onto the wrapped player's
 * internal event subject; the type parameter is never used.
 */
package unnamed;

import com.snap.adkit.external.AdSessionClosed;
import com.snap.adkit.player.NoFillAdPlayer;
import io.reactivex.functions.Consumer;

public final class AdSessionClosedListener<T> implements Consumer<Boolean> {
    public final NoFillAdPlayer player;

    public AdSessionClosedListener(NoFillAdPlayer player) {
        this.player = player;
    }

    @Override
    public final void accept(Boolean value) {
        player.getInternalEventSubject().onNext(AdSessionClosed.INSTANCE);
    }
}
