/*
 * Validates level numbers, buckets them into groups, and forwards custom events and the debug
 * switch to a Flurry instance that the constructor builds from the API key. The logEventCustom
 * overloads send an event with no parameter, with one name/value pair (the name defaults to
 * "param"), or with a map, and each can be timed or untimed. The level helpers share two counts
 * that the setters can change.
 */
package org.cocos2dx.javascript.Flurry;

import android.content.Context;

import java.util.Map;

import org.cocos2dx.javascript.Logs;

public class Analytics {
    private String Tag = "Analytics";
    private Flurry mFlurry = null;
    /**
     * mGroupValueCount levels make one value bucket, and mGroupCount buckets make one group, so
     * with the defaults a group spans 1000 levels.
     */
    private int mGroupCount = 10;
    private int mGroupValueCount = 100;
    private int mMaxLevel = 999999999;

    public Analytics(Context context, String apiKey) {
        this.mFlurry = new Flurry(context, apiKey);
    }

    /**
     * Valid levels run from 1 through mMaxLevel. The index methods below do not call this check
     * themselves.
     */
    public boolean checkLevel(int level) {
        if (level <= 0 || level > this.mMaxLevel) {
            Logs.e(this.Tag, "level is error " + level);
            return false;
        }
        return true;
    }

    public int getGroupIndex(int level) {
        // The division is integer and truncates before Math.round, so rounding changes nothing.
        // With the defaults, level 1000 gives 999/1000 = 0, so group 1, and level 1001 gives 1, so
        // group 2. A zero count from either setter makes this throw ArithmeticException.
        return Math.round((level - 1) / (this.mGroupCount * this.mGroupValueCount)) + 1;
    }

    public int getGroupValueIndex(int level) {
        // This follows the same scheme per bucket: level 250 gives 249/100 = 2, so index 3.
        return Math.round((level - 1) / this.mGroupValueCount) + 1;
    }

    public void logEventCustom(String eventID) {
        this.mFlurry.logCustomEvent(eventID, false);
    }

    public void logEventCustom(String eventID, String paramValue) {
        this.mFlurry.logCustomEvent(eventID, "param", paramValue, false);
    }

    public void logEventCustom(String eventID, String paramName, String paramValue) {
        this.mFlurry.logCustomEvent(eventID, paramName, paramValue, false);
    }

    public void logEventCustom(String eventID, String paramName, String paramValue, boolean isTimed) {
        this.mFlurry.logCustomEvent(eventID, paramName, paramValue, isTimed);
    }

    public void logEventCustom(String eventID, String paramValue, boolean isTimed) {
        this.mFlurry.logCustomEvent(eventID, "param", paramValue, isTimed);
    }

    public void logEventCustom(String eventID, Map<String, String> paramKeyValue) {
        this.mFlurry.logCustomEvent(eventID, paramKeyValue, false);
    }

    public void logEventCustom(String eventID, Map<String, String> paramKeyValue, boolean isTimed) {
        this.mFlurry.logCustomEvent(eventID, paramKeyValue, isTimed);
    }

    public void logEventCustom(String eventID, boolean isTimed) {
        this.mFlurry.logCustomEvent(eventID, isTimed);
    }

    public void setDebug(boolean isDebug) {
        this.mFlurry.setDebug(isDebug);
    }

    public void setGroupCount(int count) {
        this.mGroupCount = count;
    }

    public void setGroupValueCount(int count) {
        this.mGroupValueCount = count;
    }
}
