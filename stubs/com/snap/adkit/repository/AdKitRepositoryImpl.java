// Stands in for the ad library's repository, of which the files read only the logger.
package com.snap.adkit.repository;

import unnamed.Logger;

public class AdKitRepositoryImpl {
    public final Logger logger;

    public AdKitRepositoryImpl(Logger logger) {
        this.logger = logger;
    }
}
