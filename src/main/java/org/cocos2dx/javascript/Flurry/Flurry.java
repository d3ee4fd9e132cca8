/*
 * Configures the Flurry agent once in the constructor, then forwards events, timed-event ends,
 * payments and user properties to FlurryAgent's static methods. Apart from the constructor, the
 * instance keeps no state that these calls use, and getProviderName reads only the context it is
 * given. Custom events are logged bare, with one name/value pair wrapped in a new HashMap, or with
 * a caller's map. The timed flag picks between the timed and untimed agent overloads.
 */
package org.cocos2dx.javascript.Flurry;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.Logs;

public class Flurry {
    private FlurryAgent.Builder mFlurryBuilder = null;
    private Context mContext = null;

    public Flurry(Context context, String apiKey) {
        this.mContext = context;
        // The builder turns data-sale opt-out off, captures uncaught exceptions, counts background
        // sessions in metrics, collects all performance metrics and reports location.
        this.mFlurryBuilder = new FlurryAgent.
                Builder().
                withDataSaleOptOut(false).
                withCaptureUncaughtExceptions(true).
                withIncludeBackgroundSessionsInMetrics(true).
                withPerformanceMetrics(FlurryPerformance.ALL).
                withReportLocation(true);
        // The agent is built during construction, so Analytics gets a configured agent as soon as
        // it creates this object.
        this.mFlurryBuilder.build(context, apiKey);
    }

    /**
     * add appends a value to a property, set replaces its values, and the remove overloads drop a
     * whole property or only the given values.
     */
    public void addUserProperties(String field, String value) {
        FlurryAgent.UserProperties.add(field, value);
    }

    public void addUserProperties(String property, List<String> value) {
        FlurryAgent.UserProperties.add(property, value);
    }

    public void endTimedEvent(String eventName) {
        FlurryAgent.endTimedEvent(eventName);
    }

    public void endTimedEvent(String eventName, String paramName, String paramValue) {
        // The single pair is wrapped in a map, as logCustomEvent does, so a timed event can be
        // closed with one parameter attached.
        Map<String, String> params = new HashMap<>();
        params.put(paramName, paramValue);
        FlurryAgent.endTimedEvent(eventName, params);
    }

    public String getProviderName(Context context) {
        // Appends a fixed suffix to the application package name, so com.example.game becomes
        // com.example.game.FlurryContentProvider.
        return context.getApplicationContext().getPackageName() + ".FlurryContentProvider";
    }

    public void logCustomEvent(String eventName, String paramName, String paramValue, boolean isTimed) {
        Logs.d("Flurry", "logCustomEvent: " + String.format("%s, %s, %s", eventName, paramName, paramValue));
        Map<String, String> params = new HashMap<>();
        params.put(paramName, paramValue);
        // When isTimed is true, this starts a timed event that stays open until endTimedEvent is
        // called with the same name. When it is false, the untimed overload is used.
        if (isTimed) {
            FlurryAgent.logEvent(eventName, params, isTimed);
        } else {
            FlurryAgent.logEvent(eventName, params);
        }
    }

    public void logCustomEvent(String eventName, Map<String, String> paramKeyValue, boolean isTimed) {
        // Unlike the other two overloads, this one writes nothing through Logs and passes the
        // caller's map on as it is.
        if (isTimed) {
            FlurryAgent.logEvent(eventName, paramKeyValue, isTimed);
        } else {
            FlurryAgent.logEvent(eventName, paramKeyValue);
        }
    }

    public void logCustomEvent(String eventName, boolean isTimed) {
        Logs.d("Flurry", "logCustomEvent: " + eventName);
        if (isTimed) {
            FlurryAgent.logEvent(eventName, isTimed);
        } else {
            FlurryAgent.logEvent(eventName);
        }
    }

    public void logEventPay(String event, String productID, int price, double cash, String currency, String transactionId, HashMap<String, String> params) {
        FlurryAgent.logPayment(event, productID, price, cash, currency, transactionId, params);
    }

    public void removeUserProperties(String field) {
        FlurryAgent.UserProperties.remove(field);
    }

    public void removeUserProperties(String field, String value) {
        FlurryAgent.UserProperties.remove(field, value);
    }

    public void removeUserProperties(String property, List<String> values) {
        FlurryAgent.UserProperties.remove(property, values);
    }

    /**
     * Acts only when Logs.isDebug() and debug are both true, so passing false changes nothing. It
     * sets the log options on the agent, which the constructor has already built.
     */
    public void setDebug(boolean debug) {
        if (Logs.isDebug()) {
            if (debug) {
                FlurryAgent.setLogLevel(Log.VERBOSE);
                FlurryAgent.setLogEnabled(true);
            }
        }
    }

    public void setUserProperties(String field, String value) {
        FlurryAgent.UserProperties.set(field, value);
    }

    public void setUserProperties(String property, List<String> value) {
        FlurryAgent.UserProperties.set(property, value);
    }
}
