/* Stand-in for the User Messaging Platform consent SDK (shrunk names): a plain replacement so that the project runs; the viewer always consents. */
package d.b.a.c;

import android.content.Context;

/** Consent debug settings. */
public class a {
    public static class a_2 {
        public a_2(Context context) {
        }

        public a a() {
            return new a();
        }
    }
}
