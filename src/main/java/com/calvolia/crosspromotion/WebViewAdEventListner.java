/*
 * Single-method callback that receives an ad event name, its parameters and an app package.
 */
package com.calvolia.crosspromotion;

public interface WebViewAdEventListner {
    void OnAdEventReceived(String evt, String params, String appPkg);
}
