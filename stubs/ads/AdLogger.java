/* Stand-in for the Mobile Ads SDK's logger. */
package ads;

import android.util.Log;

public final class AdLogger {
    public static void logException(Exception e) {
        Log.e("Ads", "Remote call failed", e);
    }
}
