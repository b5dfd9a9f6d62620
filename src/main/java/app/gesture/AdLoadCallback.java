package app.gesture;

import android.util.Log;

import java.util.Date;

import ads.OpenAd;

import t2.w_2;

public final class AdLoadCallback extends w_2 {
    public final AdManager owner;

    public AdLoadCallback(AdManager adManager) {
        this.owner = adManager;
    }

    @Override // t2.w_2
    public final void d0(u1.k_2 error) {
        // A failure only clears loading, so a later loadAd call can retry. The previously held ad
        // is not touched.
        AdManager adManager = this.owner;
        adManager.loading = false;
        Log.d("ADOnStartManage", "onAdFailedToLoad: " + error.b);
    }

    @Override // t2.w_2
    public final void e0(Object ad) {
        OpenAd loadedAd = (OpenAd) ad;
        AdManager adManager = this.owner;
        adManager.appOpenAd = loadedAd;
        adManager.loading = false;
        // This timestamp is what isAdValid measures the four-hour age from.
        adManager.loadTime = new Date().getTime();
        Log.d("ADOnStartManage", "onAdLoaded.");
    }
}
