/*
 * Logs that ads initialization finished, with its kind number, under the ADOnStartManage tag; it
 * holds no other state and does nothing else.
 */
package app;

import android.util.Log;

import ads.InitializationListener;

/** Hears that the ads SDK has finished starting; kind tells which caller started it. */
public final class InitCompleteListener implements InitializationListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("ADOnStartManage", "Ads initialized (" + kind + ").");
    }
}
