// Stands in for the ad library's downloaded media assets of an ad: the banner's additional format media.
package com.snap.adkit.external;

import java.io.File;
import unnamed.Media;

public class AdKitMediaAssets {
  public Media<File> additionalFormatMediaFile;
}
