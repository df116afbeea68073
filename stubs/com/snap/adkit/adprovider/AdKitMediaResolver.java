// Stands in for the ad library's media resolver: the factory that builds media metadata.
package com.snap.adkit.adprovider;

public class AdKitMediaResolver {
  public final MediaMetadataFactory mediaMetadataFactory;

  public AdKitMediaResolver(MediaMetadataFactory mediaMetadataFactory) {
    this.mediaMetadataFactory = mediaMetadataFactory;
  }
}
