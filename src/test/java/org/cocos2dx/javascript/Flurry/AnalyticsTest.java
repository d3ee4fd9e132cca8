/*
 * Checks the Flurry wrappers Analytics and Flurry by reading, through TestLogs, what the stubbed
 * FlurryAgent logged. Each expected string follows the stub's format: event name, parameters
 * sorted by key, and the timed flag. agent() returns those lines and clears them, so each
 * assertion sees only its own calls. The level test fixes where Analytics puts its bucket
 * boundaries, both with the default counts and after setGroupCount and setGroupValueCount.
 */
package org.cocos2dx.javascript.Flurry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.TestLogs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Flurry events, as the game's side sends them, read from what reached the agent. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> agent() {
        List<String> lines = TestLogs.of("FlurryAgent");
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void eachCustomEventReachesTheAgent() {
        Analytics analytics = new Analytics(context, "test-api-key");
        // setDebug runs before the log is cleared, so any lines it writes are left out of the
        // expectation.
        analytics.setDebug(true);
        ShadowLog.clear();
        // The calls map onto logEvent as follows: a lone value goes under the key param, a key and
        // value become a one-entry map, and a trailing boolean is the timed flag. No parameters
        // log as null.
        analytics.logEventCustom("start");
        analytics.logEventCustom("coin", "5");
        analytics.logEventCustom("shop", "item", "sword");
        analytics.logEventCustom("boss", "level", "3", true);
        analytics.logEventCustom("video", "ad", true);
        // Map.of has no fixed order, but the stub sorts the keys, so this event always logs {a=1,
        // b=2}.
        analytics.logEventCustom("bag", Map.of("a", "1", "b", "2"));
        analytics.logEventCustom("map", Map.of("zone", "north"), true);
        analytics.logEventCustom("quest", true);
        assertEquals(List.of(
                "Event start null timed=false",
                "Event coin {param=5} timed=false",
                "Event shop {item=sword} timed=false",
                "Event boss {level=3} timed=true",
                "Event video {param=ad} timed=true",
                "Event bag {a=1, b=2} timed=false",
                "Event map {zone=north} timed=true",
                "Event quest null timed=true"), agent());
    }

    @Test
    public void levelBucketsFollowTheGroupCounts() {
        Analytics analytics = new Analytics(context, "test-api-key");
        // 0 and 1000000000 are rejected and logged under Analytics as "level is error"; 1 and
        // 999999999 are the extremes that are accepted.
        assertFalse(analytics.checkLevel(0));
        assertFalse(analytics.checkLevel(1000000000));
        assertTrue(analytics.checkLevel(1));
        assertTrue(analytics.checkLevel(999999999));
        assertEquals(List.of("level is error 0", "level is error 1000000000"), TestLogs.of("Analytics"));

        // With the default counts, 1000 is the last level of group 1 and 1001 the first of group
        // 2, and 250 falls in value bucket 3.
        assertEquals(1, analytics.getGroupIndex(1000));
        assertEquals(2, analytics.getGroupIndex(1001));
        assertEquals(3, analytics.getGroupValueIndex(250));
        analytics.setGroupCount(2);
        analytics.setGroupValueCount(10);
        // With counts of 2 and 10, the group boundary moves to 20/21, and 21 falls in value bucket
        // 3.
        assertEquals(1, analytics.getGroupIndex(20));
        assertEquals(2, analytics.getGroupIndex(21));
        assertEquals(3, analytics.getGroupValueIndex(21));
    }

    @Test
    public void flurryUserPropertiesTimedEventsAndPayments() {
        // The End timed and Payment lines go through the stub's record, which logs "Agent is off;
        // dropped …" unless build has run. Their plain form below therefore shows that this
        // constructor turned the agent on.
        Flurry flurry = new Flurry(context, "test-api-key");
        ShadowLog.clear();
        flurry.setUserProperties("skin", "red");
        // The stub keeps user properties in one static map. set replaces the list with [red], add
        // appends to it, removing a value keeps the rest, and removing the property makes it
        // report null.
        flurry.addUserProperties("skin", List.of("blue", "green"));
        flurry.removeUserProperties("skin", "red");
        flurry.removeUserProperties("skin");
        flurry.endTimedEvent("boss");
        flurry.endTimedEvent("map", "result", "won");
        HashMap<String, String> params = new HashMap<>();
        params.put("shop", "main");
        // The payment line holds the name, id, quantity, the price as Java prints a double, the
        // currency, the transaction id and the sorted parameters.
        flurry.logEventPay("buy", "gems_100", 1, 0.99, "USD", "tx-1", params);
        assertEquals(List.of(
                "User property skin = [red]",
                "User property skin = [red, blue, green]",
                "User property skin = [blue, green]",
                "User property skin = null",
                "End timed event boss null",
                "End timed event map {result=won}",
                "Payment buy gems_100 x1 0.99 USD transaction tx-1 {shop=main}"), agent());
        assertEquals(context.getPackageName() + ".FlurryContentProvider", flurry.getProviderName(context));
    }
}
