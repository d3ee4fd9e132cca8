/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

/** An ad error. */
public class a {
    private final int code;
    private final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String c() {
        return message;
    }
}
