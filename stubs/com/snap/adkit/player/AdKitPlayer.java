// Stands in for the ad library's ad player: its session, device info and logger.
package com.snap.adkit.player;

import com.snap.adkit.adsession.AdKitSession;
import unnamed.Logger;

public class AdKitPlayer {
  private final AdKitSession adKitSession;
  private final DeviceInfoSupplier deviceInfoSupplier;
  public final Logger logger;

  public AdKitPlayer(AdKitSession adKitSession, DeviceInfoSupplier deviceInfoSupplier) {
    this(adKitSession, deviceInfoSupplier, null);
  }

  public AdKitPlayer(AdKitSession adKitSession, DeviceInfoSupplier deviceInfoSupplier, Logger logger) {
    this.adKitSession = adKitSession;
    this.deviceInfoSupplier = deviceInfoSupplier;
    this.logger = logger;
  }

  public AdKitSession getAdKitSession() {
    return adKitSession;
  }

  public DeviceInfoSupplier getDeviceInfoSupplier() {
    return deviceInfoSupplier;
  }
}
