/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads.d0;

/** The initialization status. */
public class b_2 {
}
