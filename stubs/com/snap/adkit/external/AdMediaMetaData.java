// Stands in for the ad library's media metadata of a loaded ad.
package com.snap.adkit.external;

import java.io.File;
import unnamed.Media;

public class AdMediaMetaData {
    private final Media<File> additionalFormatMediaFile;

    public AdMediaMetaData(Media<File> additionalFormatMediaFile) { this.additionalFormatMediaFile = additionalFormatMediaFile; }

    public Assets getAssets() { return new Assets(); }

    public final class Assets {
        public Media<File> getAdditionalFormatMediaFile() { return additionalFormatMediaFile; }
    }
}
