package ads;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger. */
public final class AdLogger {
    public static void logException(Exception e) {
        Log.e("Ads", "Remote call failed", e);
    }
}
