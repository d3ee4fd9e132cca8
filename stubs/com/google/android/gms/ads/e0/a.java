/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/** An interstitial ad. */
public class a {
    private l callback;

    /** Loads an interstitial and reports it, or the error, on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new m(1, "Invalid ad unit ID"));
            } else {
                loadCallback.a(new a());
            }
        });
    }

    public void a(l callback) {
        this.callback = callback;
    }

    /** Shows the ad; the viewer closes it. */
    public void a(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.d());
        main.post(() -> callback.b());
    }
}
