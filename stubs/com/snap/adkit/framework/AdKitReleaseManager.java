// Stands in for the ad library's AdKitReleaseManager.
package com.snap.adkit.framework;

public class AdKitReleaseManager {
}
