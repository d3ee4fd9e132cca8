/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.m;

/** The interstitial's load callback. */
public abstract class b_2 {
    public void a(a ad) {
    }

    public void a(m loadAdError) {
    }
}
