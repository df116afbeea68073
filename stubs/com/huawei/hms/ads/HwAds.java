// Stand-in for the HMS ads SDK's global entry point: records init and keeps the request options last given.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {

    private static boolean initialized;
    private static RequestOptions requestOptions = new RequestOptions.Builder().build();

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
