/*
 * Watches the volume-up, volume-down and mute keys on a view. On each, it reports the player's
 * current normalized playback volume to the last owner in the session's top-snap interaction list.
 * onKey returns false for every key, so no key is consumed and normal volume handling still runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.player.AdKitPlayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlayerKeyListener implements View.OnKeyListener {

    public final AdKitPlayer player;

    public PlayerKeyListener(AdKitPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The key action is not checked, so a press and a release of a volume key each send a
        // report.
        switch (keyCode) {
            // volume up, volume down and volume mute keys
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // The interaction, its list and the last owner may each be missing. A missing step
                // at any point ends handling without a report.
                AdKitInteraction adKitInteraction = this.player.getAdKitSession().getAdKitInteraction();
                if (adKitInteraction != null) {
                    List<Owner> topSnapInteractions = adKitInteraction.getTopSnapInteractions();
                    if (topSnapInteractions != null) {
                        // lastOrNull returns null for an empty list, which is then handled like a
                        // missing owner.
                        Owner owner = CollectionsKt.lastOrNull(topSnapInteractions);
                        if (owner != null) {
                            owner.onVolumeChanged(this.player.getDeviceInfoSupplier().getNormalizedAudioPlaybackVolumePercent());
                            break;
                        }
                    }
                }
                break;
        }
        return false;
    }
}
