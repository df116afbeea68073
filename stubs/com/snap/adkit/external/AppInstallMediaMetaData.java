// Stands in for the ad library's media metadata of an app install ad.
package com.snap.adkit.external;

import unnamed.AdType;
import unnamed.RequestContext;

public class AppInstallMediaMetaData extends AdMediaMetaData {
    private final String packageId;

    public AppInstallMediaMetaData(AdType adType, RequestContext requestContext, AdKitMediaAssets assets, String packageId) {
        super(adType, requestContext, assets);
        this.packageId = packageId;
    }

    public String getPackageId() { return packageId; }
}
