/* Stand-in for the Google Mobile Ads SDK (shrunk names): a plain replacement so that the project runs; no ads are served. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** A request configuration. */
public class u {
    final List<String> testDeviceIds;

    u(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class a {
        private final List<String> testDeviceIds = new ArrayList<>();

        public a a(List<String> ids) {
            testDeviceIds.clear();
            testDeviceIds.addAll(ids);
            return this;
        }

        public u a() {
            return new u(new ArrayList<>(testDeviceIds));
        }
    }
}
