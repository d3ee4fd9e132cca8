/* Stand-in for the User Messaging Platform consent SDK (shrunk names): a plain replacement so that the project runs; the viewer always consents. */
package d.b.a.c;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** The consent information. */
public class c_2 {
    static final String TAG = "UMP";

    public enum c_3 { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 error);
    }

    boolean requested = false;
    boolean consentGiven = false;
    c_3 privacyOptions = c_3.UNKNOWN;

    /**
     * Requests the consent information, as for a viewer in a region that asks for consent. Without
     * a network it fails, and the consent stored so far stays.
     */
    public void a(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        Log.i(TAG, "Consent information requested (under age: " + params.underAge + ")");
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> onFailure.a(new e_2(2, "No network connection.")));
            return;
        }
        requested = true;
        privacyOptions = c_3.REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    /** Whether ads may be requested. */
    public boolean b() {
        return consentGiven;
    }

    /** Resets the consent information to unknown. */
    public void c() {
        Log.i(TAG, "Consent information reset");
        requested = false;
        consentGiven = false;
        privacyOptions = c_3.UNKNOWN;
    }

    public c_3 a() {
        return privacyOptions;
    }
}
