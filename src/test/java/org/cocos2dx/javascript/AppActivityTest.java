package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.javascript.cmp.CmpUtility;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, as Android launches the app. Run alone, it shows the app's log: see the README.
 * CmpUtility's state lives as long as the test class loader, so the methods run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppActivityTest {
    @Before
    public void printLog() {
        ShadowLog.stream = System.out;
    }

    /** Launches the activity that the manifest names for the launcher. */
    private static void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(AppActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a_resetBeforeStartTouchesNothing() {
        CmpUtility.reset();
        assertEquals(Collections.emptyList(), TestLogs.of("UMP"));
    }

    /** AdManager.init runs on CmpUtility's own thread: waits for its report on the main looper. */
    private static void awaitAdManager() throws InterruptedException {
        for (int i = 0; i < 500 && TestLogs.of("AdManager").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void b_startAsksConsentThenStartsAdsOnce() throws InterruptedException {
        launch();
        awaitAdManager();

        assertTrue(AdManager.getAdmobAd().isInitSuccess());
        assertEquals(List.of("initSuccessCallback"), TestLogs.of("AdManager"));
        assertEquals(List.of("loadForm initializeMobileAdsSdk 1=", "initializeMobileAdsSdk =",
                "loadForm initializeMobileAdsSdk 0="), TestLogs.of("CmpUtility"));
    }

    @Test
    public void c_privacyOptionsRequiredAfterRequestUntilReset() {
        launch();
        assertTrue(new CmpUtility().isPrivacyOptionsRequired());
        CmpUtility.reset();
        assertFalse(new CmpUtility().isPrivacyOptionsRequired());
    }

    @Test
    public void d_offlineStartWithStoredConsentStartsAds() throws Exception {
        launch();
        // A new session: consent is stored, and the ads SDK is not started yet.
        Field started = CmpUtility.class.getDeclaredField("isMobileAdsInitializeCalled");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
        ShadowLog.clear();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);

        launch();
        awaitAdManager();
        assertEquals(List.of("2: No network connection.", "initializeMobileAdsSdk ="), TestLogs.of("CmpUtility"));
        assertEquals(List.of("initSuccessCallback"), TestLogs.of("AdManager"));
    }
}
