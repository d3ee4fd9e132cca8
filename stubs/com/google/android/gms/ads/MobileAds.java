/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.d0.b_2;
import com.google.android.gms.ads.d0.c_2;

public class MobileAds {
    static final String TAG = "Ads";
    static u requestConfiguration;

    /** Starts the SDK and reports its status on the main thread. */
    public static void a(Context context, c_2 listener) {
        Log.i(TAG, "Mobile Ads SDK starting for " + context.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    /** Keeps the request configuration. */
    public static void a(u configuration) {
        requestConfiguration = configuration;
        Log.i(TAG, "Request configuration test device ids: " + configuration.testDeviceIds);
    }
}
