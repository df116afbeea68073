/*
 * Stops the given app-install ad player with the SWIPE_DOWN stop reason whenever the attached view
 * is clicked.
 */
package unnamed

import android.view.View
import com.snap.adkit.player.AppInstallAdPlayer

class StopAdPlayClickListener(@JvmField val player: AppInstallAdPlayer) : View.OnClickListener {
    override fun onClick(v: View?) {
        player.stopAdPlay(AdStopReason.SWIPE_DOWN)
    }
}
