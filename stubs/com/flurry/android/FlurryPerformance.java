/* Stand-in for the Flurry Analytics SDK: a plain replacement that writes each event to the log instead of sending it. */
package com.flurry.android;

public class FlurryPerformance {
    public static final int ALL = 3;
}
