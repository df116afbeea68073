// Stands in for the ad library's webview cookie store.
package com.snap.adkit.adcookie;

public class AdKitWebViewCookieStore {
}
