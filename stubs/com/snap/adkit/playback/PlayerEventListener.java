// Stands in for the ad library's PlayerEventListener, built from its dependencies.
package com.snap.adkit.playback;

public class PlayerEventListener {
    public PlayerEventListener(Object... dependencies) {
    }
}
