// Stands in for the ad library's banner presenter, of which the files read only the logger.
package com.snap.adkit.presenter;

import unnamed.AdLogger;

public class BannerPresenterImpl {
    public final AdLogger logger;

    public BannerPresenterImpl(AdLogger logger) {
        this.logger = logger;
    }
}
