// Stands in for the ad library's AppInstallAdPlayer, built from its dependencies.
package com.snap.adkit.player;

public class AppInstallAdPlayer {
    public AppInstallAdPlayer(Object... dependencies) {
    }
}
