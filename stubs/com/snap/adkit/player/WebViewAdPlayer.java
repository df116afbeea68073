// Stands in for the ad library's WebViewAdPlayer, built from its dependencies.
package com.snap.adkit.player;

public class WebViewAdPlayer {
    public WebViewAdPlayer(Object... dependencies) {
    }
}
