/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

/** An ad request. */
public class f_2 {
    public static class a {
        public f_2 a() {
            return new f_2();
        }
    }
}
