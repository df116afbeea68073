/*
 * Converts resolved media assets into media metadata through the resolver's metadata factory,
 * adding the ad type and request context held by this mapper.
 */
package unnamed;

import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdMediaMetaData;

import io.reactivex.functions.Function;

public final class MediaMetadataMapper<T, R> implements Function<AdKitMediaAssets, AdMediaMetaData> {

  public final AdKitMediaResolver mediaResolver;
  public final RequestContext requestContext;
  public final AdType adType;

  public MediaMetadataMapper(AdKitMediaResolver mediaResolver, AdType adType,
      RequestContext requestContext) {
    this.mediaResolver = mediaResolver;
    this.adType = adType;
    this.requestContext = requestContext;
  }

  @Override
  public final AdMediaMetaData apply(AdKitMediaAssets it) {

    return mediaResolver.mediaMetadataFactory
        .createMediaAssets(adType, requestContext, it);
  }
}
