// Stands in for the ad library's PlaybackPageModelFactory, built from its dependencies.
package com.snap.adkit.playback;

public class PlaybackPageModelFactory {
    public PlaybackPageModelFactory(Object... dependencies) {
    }
}
