/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.i0.b_2;

/** The reward listener. */
public interface q {
    void a(b_2 rewardItem);
}
