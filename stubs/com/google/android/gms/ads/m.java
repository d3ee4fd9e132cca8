/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

/** An ad load error. */
public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
