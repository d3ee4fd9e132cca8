/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

/** The banner's listener. */
public abstract class c_2 {
    public void a() {
    }

    public void a(m loadAdError) {
    }

    public void b() {
    }

    public void c() {
    }

    public void i() {
    }

    public void l() {
    }
}
