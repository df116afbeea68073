// Stands in for the ad library's media download HTTP (Retrofit) interface.
package com.snap.adkit.network;

public interface MediaDownloadHttpInterface {
}
