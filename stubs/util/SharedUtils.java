/* Stand-in for the Mobile Ads SDK's start and the startup library's trace switch. */
package util;

import android.content.Context;
import android.os.Trace;

import ads.InitializationListener;

public final class SharedUtils {

    /** The stand-in SDK has nothing to start, so it reports completion at once. */
    public static void initializeAds(Context context, InitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
