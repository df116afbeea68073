// Stands in for the ad library's ad session: its current interaction.
package com.snap.adkit.adsession;

public class AdKitSession {
  private final AdKitInteraction adKitInteraction;

  public AdKitSession(AdKitInteraction adKitInteraction) {
    this.adKitInteraction = adKitInteraction;
  }

  public AdKitInteraction getAdKitInteraction() {
    return adKitInteraction;
  }
}
