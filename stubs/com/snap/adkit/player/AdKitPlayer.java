// Stands in for the ad library's ad player: its session and device info.
package com.snap.adkit.player;

import com.snap.adkit.adsession.AdKitSession;

public class AdKitPlayer {
  private final AdKitSession adKitSession;
  private final DeviceInfoSupplier deviceInfoSupplier;

  public AdKitPlayer(AdKitSession adKitSession, DeviceInfoSupplier deviceInfoSupplier) {
    this.adKitSession = adKitSession;
    this.deviceInfoSupplier = deviceInfoSupplier;
  }

  public AdKitSession getAdKitSession() {
    return adKitSession;
  }

  public DeviceInfoSupplier getDeviceInfoSupplier() {
    return deviceInfoSupplier;
  }
}
