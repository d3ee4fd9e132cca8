package org.cocos2dx.javascript;

import android.util.Log;

/**
 * The project's log: d writes only while debug is on, w and e always write.
 */
public class Logs {
    private static boolean isDebug = true;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
