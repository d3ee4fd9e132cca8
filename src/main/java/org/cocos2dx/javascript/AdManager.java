/*
 * Creates the single AdmobAd, registers a new AdManager as its listener and starts it with the
 * log's debug flag. AdmobAd then calls back through the AdmobListener methods. Each of them only
 * passes its own name to Logs.d under the AdManager tag, adding the ad object or the close flag
 * where there is one. The AdmobAd is held in a static field for the whole process, so getAdmobAd
 * returns null until init has run, and a second init replaces the earlier instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import org.cocos2dx.javascript.admob.AdmobAd;
import org.cocos2dx.javascript.admob.AdmobListener;

/**
 * Owns the one AdmobAd, started by CmpUtility once consent allows ads. Each callback is where the
 * game's scripts are told.
 */
public class AdManager implements AdmobListener {
    private static final String TAG = "AdManager";
    private static AdmobAd mAdmobAd = null;

    public static void init(Activity activity) {
        mAdmobAd = new AdmobAd();
        // The listener is attached before init is called, so callbacks that init sets off already
        // have an AdManager to report to.
        mAdmobAd.setListener(new AdManager());
        // Passes the same flag that decides whether Logs.d writes, so AdmobAd runs in debug mode
        // exactly when these callbacks appear in the log.
        mAdmobAd.init(activity, Logs.isDebug());
    }

    public static AdmobAd getAdmobAd() {
        return mAdmobAd;
    }

    @Override
    public void initSuccessCallback() {
        Logs.d(TAG, "initSuccessCallback");
    }

    @Override
    public void bannerLoadCallback() {
        Logs.d(TAG, "bannerLoadCallback");
    }

    @Override
    public void bannerLoadFailedCallback() {
        Logs.d(TAG, "bannerLoadFailedCallback");
    }

    @Override
    public void bannerClickCallback() {
        Logs.d(TAG, "bannerClickCallback");
    }

    @Override
    public void bannerOpenCallback() {
        Logs.d(TAG, "bannerOpenCallback");
    }

    @Override
    public void bannerCloseCallback() {
        Logs.d(TAG, "bannerCloseCallback");
    }

    @Override
    public void popLoadCallback() {
        Logs.d(TAG, "popLoadCallback");
    }

    @Override
    public void popPaidCallback(com.google.android.gms.ads.e0.a ad) {
        // String concatenation appends the ad's toString; the tests strip the trailing @hash so
        // that only the class name is compared.
        Logs.d(TAG, "popPaidCallback " + ad);
    }

    @Override
    public void popDisplayedCallback() {
        Logs.d(TAG, "popDisplayedCallback");
    }

    @Override
    public void popCloseCallback(boolean isOk) {
        // As AdmobAdTest observes, isOk is false when showPop found no loaded interstitial and
        // true after one was shown and closed.
        Logs.d(TAG, "popCloseCallback " + isOk);
    }

    @Override
    public void videoLoadCallback() {
        Logs.d(TAG, "videoLoadCallback");
    }

    @Override
    public void videoPaidCallback(com.google.android.gms.ads.i0.c_2 ad) {
        Logs.d(TAG, "videoPaidCallback " + ad);
    }

    @Override
    public void videoOpenedCallback() {
        Logs.d(TAG, "videoOpenedCallback");
    }

    @Override
    public void videoCloseCallback(boolean isRewarded) {
        // isRewarded is true in the test run where a loaded video was shown and closed.
        Logs.d(TAG, "videoCloseCallback " + isRewarded);
    }
}
