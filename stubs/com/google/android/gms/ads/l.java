/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

/** The full-screen content callback. */
public abstract class l {
    public void a(a adError) {
    }

    public void b() {
    }

    public void d() {
    }
}
