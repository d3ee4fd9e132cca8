/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads.i0;

import com.google.android.gms.ads.m;

/** The rewarded ad's load callback. */
public abstract class d_2 {
    public void a(c_2 ad) {
    }

    public void a(m loadAdError) {
    }
}
