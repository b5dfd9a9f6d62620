/*
 * Receives the result of an app-open ad load started by AdManager.loadAd and writes it back into
 * that manager's shared fields.
 */
package app.gesture;

import android.util.Log;

import java.util.Date;

import ads.AppOpenAd;
import ads.AppOpenAdLoadCallback;
import ads.LoadAdError;

public final class AdLoadCallback extends AppOpenAdLoadCallback {
    public final AdManager owner;

    public AdLoadCallback(AdManager adManager) {
        this.owner = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager adManager = this.owner;
        // Clearing loading on failure lets the next loadAd call try again, while appOpenAd keeps
        // whatever value it had before.
        adManager.loading = false;
        Log.d("ADOnStartManage", "onAdFailedToLoad: " + error.message);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AdManager adManager = this.owner;
        adManager.appOpenAd = ad;
        adManager.loading = false;
        adManager.loadTime = new Date().getTime();
        Log.d("ADOnStartManage", "onAdLoaded.");
    }
}
