/*
 * Reacts to full-screen events of a shown app-open ad. On dismissal or on a failure to show, it
 * drops the used ad, clears showing and asks the AdManager for a fresh one using the stored
 * activity.
 */
package app.gesture;

import android.app.Activity;
import android.util.Log;

import ads.AdError;
import ads.FullScreenContentCallback;

import callbacks.CallbackDispatcher;

public final class AdShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final CallbackDispatcher onComplete;
    public final AdManager owner;

    public AdShowCallback(AdManager adManager, CallbackDispatcher onComplete, Activity activity) {
        super(null);
        this.owner = adManager;
        this.onComplete = onComplete;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager adManager = this.owner;
        // The ad is cleared before loadAd is called so that isAdValid returns false and the reload
        // is not skipped.
        adManager.appOpenAd = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
        adManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdManager adManager = this.owner;
        adManager.appOpenAd = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + error.message);
        // This follows the same order as dismissal: clearing appOpenAd first lets this reload
        // start.
        adManager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
    }
}
