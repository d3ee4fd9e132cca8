/* Stand-in for the Flurry Analytics SDK: a plain replacement that writes each event to the log instead of sending it. */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FlurryAgent {
    static final String TAG = "FlurryAgent";
    static Map<String, Object> options = null;

    public static class Builder {
        private final Map<String, Object> builderOptions = new LinkedHashMap<>();

        private Builder with(String option, Object value) {
            builderOptions.put(option, value);
            return this;
        }

        public Builder withDataSaleOptOut(boolean optOut) {
            return with("dataSaleOptOut", optOut);
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return with("captureUncaughtExceptions", capture);
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return with("includeBackgroundSessionsInMetrics", include);
        }

        public Builder withPerformanceMetrics(int metrics) {
            return with("performanceMetrics", metrics);
        }

        public Builder withReportLocation(boolean report) {
            return with("reportLocation", report);
        }

        /** Turns the agent on with the options set so far; an empty key leaves it off. */
        public void build(Context context, String apiKey) {
            if (apiKey == null || apiKey.isEmpty()) {
                Log.e(TAG, "API key not specified");
                return;
            }
            options = new LinkedHashMap<>(builderOptions);
            Log.i(TAG, "Started " + context.getPackageName() + " with " + options);
        }
    }

    public static class UserProperties {
        static final Map<String, List<String>> values = new TreeMap<>();

        public static void set(String property, String value) {
            set(property, Collections.singletonList(value));
        }

        public static void set(String property, List<String> value) {
            values.put(property, new ArrayList<>(value));
            report(property);
        }

        public static void add(String property, String value) {
            add(property, Collections.singletonList(value));
        }

        public static void add(String property, List<String> value) {
            values.computeIfAbsent(property, key -> new ArrayList<>()).addAll(value);
            report(property);
        }

        public static void remove(String property) {
            values.remove(property);
            report(property);
        }

        public static void remove(String property, String value) {
            remove(property, Collections.singletonList(value));
        }

        public static void remove(String property, List<String> value) {
            List<String> kept = values.get(property);
            if (kept != null) {
                kept.removeAll(value);
            }
            report(property);
        }

        private static void report(String property) {
            Log.i(TAG, "User property " + property + " = " + values.get(property));
        }
    }

    private static void record(String line) {
        if (options == null) {
            Log.w(TAG, "Agent is off; dropped " + line);
        } else {
            Log.i(TAG, line);
        }
    }

    private static Map<String, String> sorted(Map<String, String> params) {
        return params == null ? null : new TreeMap<>(params);
    }

    public static void setLogLevel(int level) {
        setOption("logLevel", level);
    }

    public static void setLogEnabled(boolean enabled) {
        setOption("logEnabled", enabled);
    }

    /** Changes an option of the agent once it is on. */
    private static void setOption(String option, Object value) {
        if (options != null) {
            options.put(option, value);
        }
        record("Option " + option + " = " + value);
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, null, false);
    }

    public static void logEvent(String eventName, boolean timed) {
        logEvent(eventName, null, timed);
    }

    public static void logEvent(String eventName, Map<String, String> params) {
        logEvent(eventName, params, false);
    }

    /**
     * The real FlurryAgent.logEvent returns a FlurryEventRecordStatus. This stub returns nothing
     * and only writes a log line, which is a dropped-event warning until build has run.
     */
    public static void logEvent(String eventName, Map<String, String> params, boolean timed) {
        record("Event " + eventName + " " + sorted(params) + " timed=" + timed);
    }

    public static void endTimedEvent(String eventName) {
        endTimedEvent(eventName, null);
    }

    public static void endTimedEvent(String eventName, Map<String, String> params) {
        record("End timed event " + eventName + " " + sorted(params));
    }

    public static void logPayment(String productName, String productId, int quantity, double price,
                                  String currency, String transactionId, Map<String, String> params) {
        record("Payment " + productName + " " + productId + " x" + quantity + " " + price + " " + currency
                + " transaction " + transactionId + " " + sorted(params));
    }
}
