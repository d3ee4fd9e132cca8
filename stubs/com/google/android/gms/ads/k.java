/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The base ad view. */
public class k extends FrameLayout {
    boolean destroyed = false;

    public k(Context context) {
        super(context);
    }

    /** Destroys the view: it leaves its parent and reports nothing more. */
    public void a() {
        destroyed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
