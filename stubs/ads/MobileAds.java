/* Stand-in for the Mobile Ads SDK's entry points. */
package ads;

import android.content.Context;
import android.os.Looper;

public final class MobileAds {

    /** The stand-in SDK has nothing to start, so it reports completion at once. */
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
    }
}
