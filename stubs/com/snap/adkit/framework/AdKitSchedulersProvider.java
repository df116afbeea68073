// Stands in for the ad library's AdKitSchedulersProvider.
package com.snap.adkit.framework;

public class AdKitSchedulersProvider {
}
