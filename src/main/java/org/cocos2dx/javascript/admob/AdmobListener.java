/*
 * Callbacks that AdmobAd makes on its listener, grouped into banner, interstitial (pop) and
 * rewarded video. AdManager implements them, and the two paid callbacks hand over the loaded ad
 * object.
 */
package org.cocos2dx.javascript.admob;

/**
 * What AdmobAd reports to the game's side.
 */
public interface AdmobListener {
    void initSuccessCallback();

    void bannerLoadCallback();

    void bannerLoadFailedCallback();

    void bannerClickCallback();

    void bannerOpenCallback();

    void bannerCloseCallback();

    void popLoadCallback();

    void popPaidCallback(com.google.android.gms.ads.e0.a ad);

    void popDisplayedCallback();

    void popCloseCallback(boolean isOk);

    void videoLoadCallback();

    void videoPaidCallback(com.google.android.gms.ads.i0.c_2 ad);

    void videoOpenedCallback();

    void videoCloseCallback(boolean isRewarded);
}
