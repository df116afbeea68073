// Stands in for the ad library's ThreeVAdPlayer, built from its dependencies.
package com.snap.adkit.player;

public class ThreeVAdPlayer {
    public ThreeVAdPlayer(Object... dependencies) {
    }
}
