/* Stand-in for the Mobile Ads SDK's binder that carries the full-screen callback to the ad service. */
package ads;

import android.os.Binder;

public final class FullScreenCallbackHolder extends Binder {
    public FullScreenContentCallback callback;
}
