// Stands in for the ad library's app-install ad player, built from its dependencies: stopping its ad.
package com.snap.adkit.player;

import unnamed.AdStopReason;

public class AppInstallAdPlayer {
  public AdStopReason stopReason;

  public AppInstallAdPlayer(Object... dependencies) {
  }

  public void stopAdPlay(AdStopReason reason) {
    stopReason = reason;
  }
}
