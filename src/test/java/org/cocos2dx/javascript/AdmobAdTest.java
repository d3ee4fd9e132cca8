/*
 * Drives AdmobAd the way AdManager sets it up under Robolectric, then asserts on what AdManager
 * logged, so each expected list is the ordered sequence of callbacks. Each test starts from a
 * fresh init whose log has been cleared. Every step that posts work is followed by idle, and only
 * then does heard() read and clear the AdManager log. The stubbed SDK classes decide the outcomes:
 * an empty unit id fails to load, a click on a loaded banner opens and closes it, and a shown
 * interstitial closes at once.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import org.cocos2dx.javascript.admob.AdmobAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ads, run as the game's side runs them: through AdManager's AdmobAd, with AdManager listening. */
@RunWith(RobolectricTestRunner.class)
public class AdmobAdTest {
    private Activity activity;
    private AdmobAd ad;

    @Before
    public void startAds() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.init(activity);
        ad = AdManager.getAdmobAd();
        // Work posted to the main looper during init has not run until the looper is idled, so
        // isInitSuccess is read only after this call.
        idle();
        assertTrue(ad.isInitSuccess());
        // Drops init's log lines, so each test's heard() begins with that test's own calls.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What AdManager heard, the ads' own objects named by their class alone. */
    private static List<String> heard() {
        List<String> lines = TestLogs.of("AdManager");
        // Removes a trailing @ and word characters, so "…e0.a@1b2c3d" becomes "…e0.a" and the
        // identity hash does not make the expectations vary.
        lines.replaceAll(line -> line.replaceAll("@\\w+$", ""));
        ShadowLog.clear();
        return lines;
    }

    /** The banner's layout: the last view added to the activity's content. */
    private ViewGroup bannerLayout() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerLoadsShowsHidesAndReportsAClick() {
        // Loading before initBannerId and initBanner produces no callback at all.
        ad.loadBanner();
        idle();
        assertEquals(List.of(), heard());

        ad.initBannerId("ca-app-pub-test/banner");
        ad.initBanner();
        // With an id set and the banner created, the stubbed view posts a successful load to the
        // main looper, which the idle below delivers.
        ad.loadBanner();
        idle();
        assertEquals(List.of("bannerLoadCallback"), heard());

        ad.showBanner(Gravity.BOTTOM);
        idle();
        ViewGroup layout = bannerLayout();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        ad.hideBanner();
        idle();
        assertEquals(View.INVISIBLE, layout.getVisibility());
        // The stub's standard size is 320 by 50 dp, converted to pixels at the screen density and
        // rounded, so at density 2.0 the expected size is 640 by 100.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(320 * density), ad.getBannerWidth());
        assertEquals(Math.round(50 * density), ad.getBannerHeight());

        View banner = layout.getChildAt(0);
        // A click on a loaded stub banner fires three listener calls, heard here as click, open
        // and close in that order.
        banner.performClick();
        assertEquals(List.of("bannerClickCallback", "bannerOpenCallback", "bannerCloseCallback"), heard());

        // After onDestroy the banner is detached from its layout, and the stub ignores clicks on a
        // destroyed view, so nothing is heard.
        ad.onDestroy();
        assertNull(banner.getParent());
        banner.performClick();
        assertEquals(List.of(), heard());
    }

    @Test
    public void adaptiveBannerSpansTheScreenAndAnEmptyIdFailsToLoad() {
        // An empty id passes the view's check that some id has been set, but its posted load
        // fails. The adaptive size takes the full screen width in pixels.
        ad.initBannerId("");
        ad.initAdaptBanner(Gravity.TOP);
        ad.showBanner();
        ad.loadBanner();
        idle();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, ad.getBannerWidth());
        assertEquals(List.of("bannerLoadFailedCallback"), heard());
    }

    @Test
    public void popLoadsShowsAndLoadsTheNext() {
        ad.initInterstitialId("ca-app-pub-test/pop");
        ad.loadPop();
        idle();
        // A pop load reports load and then paid. The paid line carries only the class name because
        // heard() strips the hash.
        assertEquals(List.of("popLoadCallback", "popPaidCallback com.google.android.gms.ads.e0.a"), heard());

        ad.showPop();
        idle();
        // The stub posts displayed and then dismissed when the ad is shown. Another load/paid pair
        // follows, because a new pop is loaded after the close.
        assertEquals(List.of("popDisplayedCallback", "popCloseCallback true",
                "popLoadCallback", "popPaidCallback com.google.android.gms.ads.e0.a"), heard());
    }

    @Test
    public void popNotReadyClosesFalseAndLoadsWhileAFailedLoadTellsNothing() {
        ad.initInterstitialId("ca-app-pub-test/pop");
        // Showing with nothing loaded closes with false and starts a load, whose result arrives
        // after the idle.
        ad.showPop();
        idle();
        assertEquals(List.of("popCloseCallback false",
                "popLoadCallback", "popPaidCallback com.google.android.gms.ads.e0.a"), heard());

        // With an empty id the stub reports a load error, and AdManager hears nothing from it.
        ad.initInterstitialId("");
        ad.loadPop();
        idle();
        assertEquals(List.of(), heard());
        ad.showPop();
        idle();
        // The failed load left no ad, so this show closes with false again, and the load it sets
        // off fails silently too.
        assertEquals(List.of("popCloseCallback false"), heard());
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndLoadsTheNext() {
        ad.initRewardedVideoId("ca-app-pub-test/video");
        // Showing with no video loaded only loads one: load and paid are heard, but nothing is
        // opened.
        ad.showRewardedVideo();
        idle();
        assertEquals(List.of("videoLoadCallback", "videoPaidCallback com.google.android.gms.ads.i0.c_2"), heard());

        ad.loadRewardedVideoAd();
        idle();
        assertEquals(List.of("videoLoadCallback", "videoPaidCallback com.google.android.gms.ads.i0.c_2"), heard());

        ad.showRewardedVideo();
        idle();
        // A shown video reports opened, then a close with true, then the load of the next video.
        assertEquals(List.of("videoOpenedCallback", "videoCloseCallback true",
                "videoLoadCallback", "videoPaidCallback com.google.android.gms.ads.i0.c_2"), heard());
    }

    @Test
    public void testDeviceReachesTheRequestConfiguration() {
        // The id ends up in MobileAds' request configuration, and the stub logs it under the Ads
        // tag.
        ad.setTestDevice("test-device-1");
        assertEquals(List.of("Request configuration test device ids: [test-device-1]"), TestLogs.of("Ads"));
    }
}
