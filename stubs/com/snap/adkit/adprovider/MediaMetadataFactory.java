// Stands in for the ad library's media metadata factory: metadata built from an ad's assets.
package com.snap.adkit.adprovider;

import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdMediaMetaData;

import unnamed.AdType;
import unnamed.RequestContext;

public class MediaMetadataFactory {
  public AdMediaMetaData createMediaAssets(AdType adType, RequestContext requestContext, AdKitMediaAssets assets) {
    return new AdMediaMetaData(adType, requestContext, assets);
  }
}
