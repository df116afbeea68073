// Stands in for the ad library's ad player, of which the files read only the logger.
package com.snap.adkit.player;

import unnamed.AdLogger;

public class AdKitPlayer {
    public final AdLogger logger;

    public AdKitPlayer(AdLogger logger) {
        this.logger = logger;
    }
}
