// Stands in for the ad library's view receipt store.
package com.snap.adkit.adprovider;

public class AdKitViewReceiptStoreApi {
}
