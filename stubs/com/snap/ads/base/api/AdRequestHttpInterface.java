// Stands in for the ad library's ad request HTTP (Retrofit) interface.
package com.snap.ads.base.api;

public interface AdRequestHttpInterface {
}
