/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The banner view. */
public class i extends k {
    private String adUnitId;
    private c_2 listener;
    private g adSize;
    private boolean loaded = false;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads a banner; the size and the unit id must be set first, and an empty unit id fails. */
    public void a(f_2 request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId.isEmpty()) {
                listener.a(new m(1, "Invalid ad unit ID"));
            } else {
                loaded = true;
                listener.c();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
    }

    /** A click on a loaded banner opens the ad, and the viewer comes back from it. */
    @Override
    public boolean performClick() {
        if (loaded && !destroyed) {
            listener.l();
            listener.i();
            listener.a();
        }
        return super.performClick();
    }
}
