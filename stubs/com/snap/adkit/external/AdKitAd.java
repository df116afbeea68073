// Stands in for the ad library's ad as handed to the app: entity, mapping time, analytics and media.
package com.snap.adkit.external;

import unnamed.AdEntity;
import unnamed.Analytics;

public class AdKitAd {
  public final AdEntity entity;
  public final long timestamp;
  public final Analytics analytics;
  public final AdMediaMetaData mediaMetaData;

  public AdKitAd(AdEntity entity, long timestamp, Analytics analytics, AdMediaMetaData mediaMetaData) {
    this.entity = entity;
    this.timestamp = timestamp;
    this.analytics = analytics;
    this.mediaMetaData = mediaMetaData;
  }

  public AdMediaMetaData getAdMediaMetaData() {
    return mediaMetaData;
  }
}
