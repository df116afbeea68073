// Stands in for the ad library's downloaded media assets of an ad (type only).
package com.snap.adkit.external;

public class AdKitMediaAssets {
}
