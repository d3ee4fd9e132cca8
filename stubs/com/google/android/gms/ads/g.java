/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

import android.content.Context;

/** An ad size in dp. */
public class g {
    public static final g i = new g(320, 50);

    final int widthDp;
    final int heightDp;

    g(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An adaptive banner size: the given width, and the standard banner's proportions, at least 50 dp high. */
    public static g a(Context context, int widthDp) {
        return new g(widthDp, Math.max(50, widthDp * 50 / 320));
    }
}
