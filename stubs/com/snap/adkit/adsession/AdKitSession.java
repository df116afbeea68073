// Stands in for the ad library's ad session: its current interaction, and the count of banner interactions tracked in it.
package com.snap.adkit.adsession;

public class AdKitSession {
  private final AdKitInteraction adKitInteraction;
  private int bannerTrackSequenceNumber;

  public AdKitSession(AdKitInteraction adKitInteraction) {
    this.adKitInteraction = adKitInteraction;
  }

  public AdKitSession(Object logger, Object clock, Object deviceInfoSupplier, Object sessionData) {
    this(null);
  }

  public AdKitInteraction getAdKitInteraction() {
    return adKitInteraction;
  }

  public void incrementTrackSequenceNumberForBannerInteraction() {
    bannerTrackSequenceNumber++;
  }
}
