/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads.i0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.q;

/** A rewarded ad. */
public class c_2 {
    private l callback;

    /** Loads a rewarded ad and reports it, or the error, on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new m(1, "Invalid ad unit ID"));
            } else {
                loadCallback.a(new c_2());
            }
        });
    }

    public void a(l callback) {
        this.callback = callback;
    }

    /** Shows the ad; the viewer watches it to the end, earns the reward and closes it. */
    public void a(Activity activity, q rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.d());
        main.post(() -> rewardListener.a(new b_2()));
        main.post(() -> callback.b());
    }
}
