package org.cocos2dx.javascript.cmp;

import android.app.Activity;

import d.b.a.c.a;
import d.b.a.c.c_2;
import d.b.a.c.d_2;
import d.b.a.c.e_2;
import d.b.a.c.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.javascript.AdManager;
import org.cocos2dx.javascript.Logs;

public class CmpUtility
{
    private static String TAG = "CmpUtility";

    /**
     * Set by the first call to initializeMobileAdsSdk and never cleared, so AdManager.init is
     * started at most once per process, although loadForm can reach it twice.
     */
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    // Activity 环境上下文
    private static Activity mActivity = null;

    private static c_2 consentInformation;


    static public void init(Activity context)
    {
        // Stored before the consent request because every later step reads mActivity, including
        // the background AdManager.init.
        mActivity = context;

        updateConsentInformation();
    }

    /**
     * Initialize the Google Mobile Ads SDK on a background thread, only once.
     */
    private static void initializeMobileAdsSdk()
    {
        // getAndSet is atomic. When the form callback and the direct check in loadForm both pass,
        // only the first caller goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true))
        {
            return;
        }
        Logs.d(TAG, "initializeMobileAdsSdk =");
        // Initialize the Google Mobile Ads SDK on a background thread.
        new Thread(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        AdManager.init(mActivity);
                    }
                })
                .start();
    }

    private static void loadForm()
    {
        f_2.a(
                mActivity,
                (e_2 formError) -> {
                    if (formError != null) {
                        Logs.w(TAG, String.format("%s: %s", formError.a(), formError.b()));
                    }
                    // Consent has been gathered.
                    if (consentInformation.b())
                    {
                        Logs.d(TAG, "loadForm initializeMobileAdsSdk 1=");
                        initializeMobileAdsSdk();
                    }
                });

        // Checked right away as well as in the callback, so ads can start without waiting for the
        // callback. The flag stops a second start.
        if (consentInformation.b()) {
            Logs.d(TAG, "loadForm initializeMobileAdsSdk 0=");
            initializeMobileAdsSdk();
        }
    }

    /**
     * Resets the stored consent information.
     */
    public static void reset()
    {
        if (consentInformation != null) {
            consentInformation.c();
        }
    }

    /** Requests the consent information and loads the consent form when it is available. */
    private static void updateConsentInformation()
    {
        a debugSettings =
                new a.a_2(mActivity)
                        .a();
        d_2.a paramsBuilder = new d_2.a();
        paramsBuilder.a(false);
        paramsBuilder.a(debugSettings);
        d_2 params = paramsBuilder.a();

        // Assigned before the request so loadForm and the callbacks can read it. It is null until
        // init runs; reset checks for that, while isPrivacyOptionsRequired needs init first.
        consentInformation = f_2.a(mActivity);

        consentInformation.a(
                mActivity,
                params,
                () -> {
                    loadForm();
                },
                (e_2 error) -> {
                    Logs.w(TAG,
                            String.format("%s: %s", error.a(), error.b()));
                    // Consent stored from an earlier session may still allow ads.
                    if (consentInformation.b())
                    {
                        initializeMobileAdsSdk();
                    }
                });

    }

    /**
     * Whether privacy options have to be offered to the user.
     */
    public boolean isPrivacyOptionsRequired()
    {
        return (consentInformation.a() == c_2.c_3.REQUIRED);
    }
}
