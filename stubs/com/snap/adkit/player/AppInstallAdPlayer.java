// Stands in for the ad library's app-install ad player: stopping its ad.
package com.snap.adkit.player;

import unnamed.AdStopReason;

public class AppInstallAdPlayer {
  public AdStopReason stopReason;

  public void stopAdPlay(AdStopReason reason) {
    stopReason = reason;
  }
}
