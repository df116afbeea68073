package com.snap.ads.base.api;

// Stands in for the ad library's ad request HTTP (Retrofit) interface.
public interface AdRequestHttpInterface {
}
