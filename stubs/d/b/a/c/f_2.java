/* Stand-in for the User Messaging Platform consent SDK (shrunk names): a plain replacement so that the project runs; the viewer always consents. */
package d.b.a.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** The consent form. */
public class f_2 {
    private static c_2 consentInformation;

    /** The app's one consent information. */
    public static synchronized c_2 a(Context context) {
        if (consentInformation == null) {
            consentInformation = new c_2();
        }
        return consentInformation;
    }

    /** Shows the form if consent is required (as every request finds) and not yet given; the viewer consents. */
    public static void a(Activity activity, c_2.a_2 onDismissed) {
        c_2 info = a(activity);
        if (!info.requested) {
            onDismissed.a(new e_2(1, "Consent information has not been requested."));
            return;
        }
        if (!info.consentGiven) {
            Log.i(c_2.TAG, "Consent form shown; the viewer consents");
            info.consentGiven = true;
        }
        onDismissed.a(null);
    }
}
