// Stands in for the ad library's ad track factory, built from its dependencies.
package com.snap.adkit.adtrack;

public class AdKitTrackFactory {
    public AdKitTrackFactory(Object... dependencies) {
    }
}
