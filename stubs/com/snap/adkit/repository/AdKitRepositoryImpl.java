// Stands in for the ad library's repository, of which the files read only the logger.
package com.snap.adkit.repository;

import unnamed.AdLogger;

public class AdKitRepositoryImpl {
    public final AdLogger logger;

    public AdKitRepositoryImpl(AdLogger logger) {
        this.logger = logger;
    }
}
