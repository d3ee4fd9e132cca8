/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads.d0;

/** The initialization listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
