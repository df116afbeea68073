// Stands in for the ad library's AdKitClock.
package com.snap.adkit.framework;

public class AdKitClock {
}
