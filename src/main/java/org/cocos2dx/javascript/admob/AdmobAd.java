/*
 * Drives the Google Mobile Ads SDK for one activity and reports each event to an AdmobListener.
 * init stores the activity and starts the SDK. The banner is built as a hidden layout added to the
 * activity's content, then loaded, and later shown or hidden. Pop and rewarded ads are loaded into
 * mPopAd and mRewardedVideoAd, get handlers attached, and on dismissal the field is cleared and a
 * new load starts. The private callbacks call mListener with no null check, so setListener must
 * come before init and before any load. Loading, showing and hiding go through runOnUiThread.
 */
package org.cocos2dx.javascript.admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.d0.b_2;
import com.google.android.gms.ads.e0.a;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.i0.c_2;
import com.google.android.gms.ads.i0.d_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.q;
import com.google.android.gms.ads.u;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.Logs;

public class AdmobAd {
    private LinearLayout bannerLayout;
    private i mAdView;
    private AdmobListener mListener;
    private a mPopAd;
    private c_2 mRewardedVideoAd;
    private String TAG = "AdmobAd";
    private boolean isDebug = false;
    /**
     * These unit IDs are read when a view is built or a load runs, so a setter affects only later
     * work. The banner ID is read once in initBannerView, so initBannerId must come before
     * initBanner or initAdaptBanner.
     */
    private String AD_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private String AD_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private String AD_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917";
    private Activity mainActivity = null;
    /**
     * showRewardedVideo resets this flag, the reward handler sets it, and showRewardedCallBack
     * reports it on dismissal.
     */
    private boolean isVideoPlaySuccess = false;
    /**
     * This is set only inside the init completion callback and is never cleared.
     */
    private boolean mIsInitSuccess = false;

    /**
     * Each private callback below logs a message and forwards it to mListener; a null listener
     * throws NullPointerException here.
     */
    private void bannerClickCallback() {
        Logs.d(this.TAG, "bannerClickCallback");
        this.mListener.bannerClickCallback();
    }

    private void bannerCloseCallback() {
        Logs.d(this.TAG, "bannerCloseCallback");
        this.mListener.bannerCloseCallback();
    }

    private void bannerLoadFailedCallback() {
        Logs.d(this.TAG, "bannerLoadFailedCallback");
        this.mListener.bannerLoadFailedCallback();
    }

    private void bannerOpenCallback() {
        Logs.d(this.TAG, "bannerOpenCallback");
        this.mListener.bannerOpenCallback();
    }

    private void loadBannerCallBack() {
        Logs.d(this.TAG, "loadBannerCallBack");
        this.mListener.bannerLoadCallback();
    }

    private void loadPopCallBack() {
        // The loaded object is handed to the listener together with the load notice.
        Logs.d(this.TAG, "loadPopCallBack");
        this.mListener.popLoadCallback();
        this.mListener.popPaidCallback(mPopAd);
    }

    private void loadRewardedCallBack() {
        Logs.d(this.TAG, "loadRewardedCallBack");
        this.mListener.videoLoadCallback();
        this.mListener.videoPaidCallback(mRewardedVideoAd);
    }

    private void openPopCallback() {
        Logs.d(this.TAG, "openPopCallback:");
        this.mListener.popDisplayedCallback();
    }

    private void showPopCallBack(boolean isOk) {
        Logs.d(this.TAG, "showPopCallBack:");
        this.mListener.popCloseCallback(isOk);
    }

    private void showRewardedCallBack() {
        // This reports true only if the reward handler ran after the latest showRewardedVideo
        // call.
        Logs.d(this.TAG, "showRewardedCallBack: state=" + this.isVideoPlaySuccess);
        this.mListener.videoCloseCallback(this.isVideoPlaySuccess);
    }

    public g getAdSize() {
        // The screen width is converted to density-independent units: 1080 pixels at density 3.0
        // gives 360. This needs init to have set mainActivity.
        Display display = this.mainActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return g.a(this.mainActivity, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    public int getBannerHeight() {
        // This reads the view's current size, which Android reports as 0 before layout. It needs a
        // banner view built first.
        return this.mAdView.getHeight();
    }

    public int getBannerWidth() {
        return this.mAdView.getWidth();
    }

    public void hideBanner() {
        Logs.d(this.TAG, "hideBanner");
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                // INVISIBLE keeps the banner's layout space, unlike GONE.
                AdmobAd.this.bannerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void init(Activity activity, boolean isDebug) {
        this.mainActivity = activity;
        this.isDebug = isDebug;
        // The debug branch assigns the same values as the field initializers. Any ID set before
        // init with isDebug true is therefore replaced.
        if (this.isDebug) {
            this.AD_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
            this.AD_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
            this.AD_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917";
        }
        MobileAds.a(this.mainActivity, new com.google.android.gms.ads.d0.c_2() {
            public void a(b_2 initializationStatus) {
                Logs.d(AdmobAd.this.TAG, "initSdk success");
                // The flag is set before the listener is notified, so isInitSuccess already
                // returns true inside initSuccessCallback.
                AdmobAd.this.mIsInitSuccess = true;
                AdmobAd.this.mListener.initSuccessCallback();
            }
        });
    }

    public void initAdaptBanner() {
        // The view must be built before its size is set, because initBannerView creates mAdView.
        // This variant sizes it from getAdSize.
        initBannerView(Gravity.TOP);
        this.mAdView.setAdSize(getAdSize());
    }

    public void initAdaptBanner(int position) {
        initBannerView(position);
        this.mAdView.setAdSize(getAdSize());
    }

    public void initBanner() {
        initBannerView(Gravity.TOP);
        // This uses the fixed size g.i instead of the width-derived size.
        this.mAdView.setAdSize(g.i);
    }

    public void initBanner(int position) {
        initBannerView(position);
        this.mAdView.setAdSize(g.i);
    }

    public void initBannerId(String Id) {
        this.AD_BANNER_UNIT_ID = Id;
    }

    public void initBannerView(int position) {
        // Each call adds a new layout to the content view and replaces bannerLayout and mAdView.
        // Layouts from earlier calls stay attached.
        this.bannerLayout = new LinearLayout(this.mainActivity);
        this.bannerLayout.setOrientation(LinearLayout.VERTICAL);
        this.mAdView = new i(this.mainActivity);
        this.mAdView.setAdUnitId(this.AD_BANNER_UNIT_ID);
        // Banner handlers: a() reports close, a(m) reports load failure, c() reports load, i()
        // reports open and l() reports click; b() does nothing.
        this.mAdView.setAdListener(new com.google.android.gms.ads.c_2() {
            public void a() {
                AdmobAd.this.bannerCloseCallback();
            }

            public void a(m loadAdError) {
                AdmobAd.this.bannerLoadFailedCallback();
            }

            public void b() {
            }

            public void c() {
                AdmobAd.this.loadBannerCallBack();
            }

            public void i() {
                AdmobAd.this.bannerOpenCallback();
            }

            public void l() {
                AdmobAd.this.bannerClickCallback();
            }
        });
        this.bannerLayout.addView(this.mAdView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // position is a Gravity value such as Gravity.TOP or Gravity.BOTTOM and sets where the
        // banner sits in the content frame.
        params.gravity = position;
        this.mainActivity.addContentView(this.bannerLayout, params);
        // The banner starts hidden, and showBanner makes it visible.
        this.bannerLayout.setVisibility(View.INVISIBLE);
    }

    public void initInterstitialId(String Id) {
        this.AD_INTERSTITIAL_ID = Id;
    }

    public void initPopListener() {
        // Nothing happens when no pop ad is loaded. loadPop calls this only after storing a new
        // one.
        if (this.mPopAd == null) {
            return;
        }
        this.mPopAd.a(new l() {
            // On a show failure the handler only logs, so the listener gets no close report in
            // that case.
            public void a(com.google.android.gms.ads.a adError) {
                Logs.d("TAG", "The ad failed to show.");
            }

            // The field is cleared before reloading, so showPop cannot show a dismissed ad again;
            // the close is then reported as successful.
            public void b() {
                Logs.d(AdmobAd.this.TAG, "pop onAdClosed");
                mPopAd = null;
                loadPop();
                showPopCallBack(true);
            }

            public void d() {
                Logs.d(AdmobAd.this.TAG, "popAd onAdOpened");
                AdmobAd.this.openPopCallback();
            }
        });
    }

    public void initRewardedVideoAd() {
        if (this.mRewardedVideoAd != null) {
            this.mRewardedVideoAd.a(new l() {
                public void a(com.google.android.gms.ads.a adError) {
                    Logs.d(AdmobAd.this.TAG, "onAdFailedToShowFullScreenContent");
                }

                public void b() {
                    // The steps run in this order: clear the field, report the result, then start
                    // the next load.
                    Logs.d(AdmobAd.this.TAG, "onAdDismissedFullScreenContent");
                    AdmobAd.this.mRewardedVideoAd = null;
                    showRewardedCallBack();
                    AdmobAd.this.loadRewardedVideoAd();
                }

                public void d() {
                    Logs.d(AdmobAd.this.TAG, "onAdShowedFullScreenContent");
                    AdmobAd.this.mListener.videoOpenedCallback();
                }
            });
        }
    }

    public void initRewardedVideoId(String Id) {
        this.AD_VIDEO_ID = Id;
    }

    public boolean isInitSuccess() {
        return this.mIsInitSuccess;
    }

    /**
     * This does nothing until a banner view exists. Banner results arrive through the handlers set
     * in initBannerView.
     */
    public void loadBanner() {
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (mAdView != null) {
                    mAdView.a(new f_2.a().a());
                }
            }
        });
    }

    public void loadPop() {
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                f_2 adRequest = new f_2.a().a();
                a.a(AdmobAd.this.mainActivity, AdmobAd.this.AD_INTERSTITIAL_ID, adRequest, new com.google.android.gms.ads.e0.b_2() {
                    // The handlers are attached before the listener hears of the load, so a show
                    // started from popLoadCallback already has them.
                    public void a(a ad) {
                        mPopAd = ad;
                        Logs.d(AdmobAd.this.TAG, "popAd onAdLoaded");
                        AdmobAd.this.initPopListener();
                        AdmobAd.this.loadPopCallBack();
                    }

                    // A failed load clears the field and only logs; the listener is not told.
                    public void a(m loadAdError) {
                        Logs.d(AdmobAd.this.TAG, "popAd onAdFailedToLoad errorCode= " + loadAdError.a());
                        mPopAd = null;
                    }
                });
            }
        });
    }

    public void loadRewardedVideoAd() {
        Logs.d(this.TAG, "loadRewardedVideoAd");
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                f_2 adRequest = new f_2.a().a();
                c_2.a(AdmobAd.this.mainActivity, AdmobAd.this.AD_VIDEO_ID, adRequest, new d_2() {
                    // As with the pop ad, the handlers are attached before the listener is
                    // notified. A failed load below only logs.
                    public void a(c_2 rewardedAd) {
                        Logs.d(AdmobAd.this.TAG, "loadRewardedVideoAd success ");
                        AdmobAd.this.mRewardedVideoAd = rewardedAd;
                        AdmobAd.this.initRewardedVideoAd();
                        AdmobAd.this.loadRewardedCallBack();
                    }

                    public void a(m loadAdError) {
                        Logs.d(AdmobAd.this.TAG, " loadRewardedVideoAd lose  " + loadAdError.c());
                        AdmobAd.this.mRewardedVideoAd = null;
                    }
                });
            }
        });
    }

    public void onDestroy() {
        // This releases the banner view if one was built; the full-screen ads are left untouched.
        if (this.mAdView != null) {
            this.mAdView.a();
        }
    }

    public void setListener(AdmobListener listener) {
        this.mListener = listener;
    }

    public void setTestDevice(String device) {
        // The single device ID is wrapped in a one-element list for the request configuration.
        u.a requestConfigBuilder = new u.a();
        List<String> testDeviceIds = Arrays.asList(device);
        requestConfigBuilder.a(testDeviceIds);
        MobileAds.a(requestConfigBuilder.a());
    }

    public void showBanner() {
        showBanner(Gravity.TOP);
    }

    /**
     * The layout params were set by initBannerView through addContentView, so the FrameLayout cast
     * relies on that. The no-argument overload moves the banner to the top even if it was built at
     * another position.
     */
    public void showBanner(final int position) {
        Logs.d(this.TAG, "showBannerAd");
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
                params.gravity = position;
                bannerLayout.setLayoutParams(params);
                bannerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showPop() {
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                // When no pop ad is ready, this starts a load and reports a close with false right
                // away, so the listener still gets exactly one popCloseCallback.
                if (mPopAd != null) {
                    mPopAd.a(mainActivity);
                    return;
                }
                loadPop();
                showPopCallBack(false);
                Logs.d(AdmobAd.this.TAG, "The pop ad wasn't ready yet.");
            }
        });
    }

    public void showRewardedVideo() {
        Logs.d(this.TAG, "showRewardedVideo");
        // The flag is reset on the calling thread before the show is posted to the UI thread.
        this.isVideoPlaySuccess = false;
        this.mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (mRewardedVideoAd != null) {
                    mRewardedVideoAd.a(mainActivity, new q() {
                        public void a(com.google.android.gms.ads.i0.b_2 rewardItem) {
                            Logs.d("TAG", "The user earned the reward.");
                            // This handler only sets the flag; the result reaches the listener
                            // when the dismissal handler calls showRewardedCallBack.
                            isVideoPlaySuccess = true;
                        }
                    });
                    return;
                }
                // Unlike showPop, a rewarded video that is not ready starts a load but sends the
                // listener no callback.
                Logs.d("TAG", "The rewarded ad wasn't ready yet.");
                loadRewardedVideoAd();
            }
        });
    }
}
