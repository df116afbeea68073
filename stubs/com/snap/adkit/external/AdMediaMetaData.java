// Stands in for the ad library's media metadata of an ad: what it was built from.
package com.snap.adkit.external;

import unnamed.AdType;
import unnamed.RequestContext;

public class AdMediaMetaData {
  public final AdType adType;
  public final RequestContext requestContext;
  public final AdKitMediaAssets assets;

  public AdMediaMetaData(AdType adType, RequestContext requestContext, AdKitMediaAssets assets) {
    this.adType = adType;
    this.requestContext = requestContext;
    this.assets = assets;
  }
}
