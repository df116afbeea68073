package com.snap.adkit.network;

// Stands in for the ad library's media download HTTP (Retrofit) interface.
public interface MediaDownloadHttpInterface {
}
