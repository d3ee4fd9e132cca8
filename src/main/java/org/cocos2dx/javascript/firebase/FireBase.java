/*
 * Wraps one FirebaseAnalytics instance, fetched in the constructor, and forwards named events with
 * Bundle parameters to it. Three overloads send a custom event with no parameters, a given Bundle,
 * or one string pair. The four level methods parse the level string to an int under "level_name";
 * win and loss share the "level_end" event and differ only in the "success" value.
 */
package org.cocos2dx.javascript.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.javascript.Logs;

public class FireBase
{
    public Context mContext = null;

    private FirebaseAnalytics mFirebaseAnalytics;

    private final String TAG = "FireBase";

    public FireBase(Context context)
    {
        Logs.d(TAG, "firebaseManage create");
        mContext = context;

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }





    /**
     * 发送自定义事件，无参数
     *
     * @param eventName 事件名称
     */
    public void logEventCustom(String eventName)
    {
        // An empty Bundle is passed so the event is logged with no parameters.
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * 发送自定义事件
     *
     * @param eventName 事件名称
     * @param params    自定义参数
     */
    public void logEventCustom(String eventName, Bundle params)
    {
        mFirebaseAnalytics.logEvent(eventName, params);
    }

    /**
     * 发送自定义事件，带一个参数 key 和 value
     *
     * @param eventName 事件名称
     */
    public void logEventCustom(String eventName, String key, String value)
    {
        Bundle params = new Bundle();
        params.putString(key, value);
        mFirebaseAnalytics.logEvent(eventName, params);
    }


    //埋点-关卡进度
    public void logEventLevelStartUser(String level_name)
    {
        Bundle params = new Bundle();
        // Integer.parseInt throws NumberFormatException for text that is not a plain integer, such
        // as "12a" or null, while "12" gives 12; nothing here catches it, so it reaches the caller
        // and no event is logged.
        int num = Integer.parseInt(level_name);
        params.putInt("level_name", num);
        mFirebaseAnalytics.logEvent("level_up", params);
    }

    //埋点-关卡进入次数
    public void logEventLevelStartCount(String level_name)
    {
        Bundle params = new Bundle();
        int num = Integer.parseInt(level_name);
        params.putInt("level_name", num);
        mFirebaseAnalytics.logEvent("level_start", params);
    }

    //埋点-关卡完成次数
    public void logEventLevelWinCount(String level_name)
    {
        Bundle params = new Bundle();
        int num = Integer.parseInt(level_name);
        params.putInt("level_name", num);
        params.putString("success", "success");
        mFirebaseAnalytics.logEvent("level_end", params);
    }

    //埋点-关卡失败次数
    public void logEventLevelLoseCount(String level_name)
    {
        Bundle params = new Bundle();
        int num = Integer.parseInt(level_name);
        params.putInt("level_name", num);
        // The same "success" key holds "fail" here and "success" on a win, so one event name
        // covers both outcomes.
        params.putString("success", "fail");
        mFirebaseAnalytics.logEvent("level_end", params);
    }

}
