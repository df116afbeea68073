// Stands in for the ad library's no-fill ad player, of which the files read only the logger.
package com.snap.adkit.player;

import unnamed.AdLogger;

public class NoFillAdPlayer {
    public final AdLogger logger;

    public NoFillAdPlayer(AdLogger logger) {
        this.logger = logger;
    }
}
