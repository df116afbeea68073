// Stands in for the ad library's AdPlayback, built from its dependencies.
package com.snap.adkit.playback;

public class AdPlayback {
    public AdPlayback(Object... dependencies) {
    }
}
