// Stands in for the ad library's media metadata of an app install ad.
package com.snap.adkit.external;

import java.io.File;
import unnamed.Media;

public class AppInstallMediaMetaData extends AdMediaMetaData {
    private final String packageId;

    public AppInstallMediaMetaData(Media<File> additionalFormatMediaFile, String packageId) {
        super(additionalFormatMediaFile);
        this.packageId = packageId;
    }

    public String getPackageId() { return packageId; }
}
