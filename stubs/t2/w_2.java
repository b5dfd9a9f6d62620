/* Stand-in for the Mobile Ads SDK's app-open load callback and its entry points. */
package t2;

import android.content.Context;
import android.os.Looper;

import ads.InitializationListener;
import util.SharedUtils;

public abstract class w_2 {

    /** Failed to load. */
    public abstract void d0(u1.k_2 error);

    /** Loaded the ad. */
    public abstract void e0(Object ad);

    /** Starts the SDK. */
    public static void N(Context context, InitializationListener listener) {
        SharedUtils.initializeAds(context, listener);
    }

    /** Checks that the caller is on the main thread. */
    public static void h() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
    }
}
