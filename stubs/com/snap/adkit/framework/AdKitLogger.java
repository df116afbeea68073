// Stands in for the ad library's ad kit logger.
package com.snap.adkit.framework;

public class AdKitLogger extends unnamed.Logger {
}
