// Stands in for the ad library's interaction record: the top-snap interactions so far.
package com.snap.adkit.adsession;

import java.util.ArrayList;
import java.util.List;

import unnamed.Owner;

public class AdKitInteraction {
  private final List<Owner> topSnapInteractions = new ArrayList<>();

  public List<Owner> getTopSnapInteractions() {
    return topSnapInteractions;
  }
}
