package app.gesture;

import android.app.Activity;
import android.util.Log;

import compat.MergedAction;

public final class AdShowCallback extends b.a_2 {
    public final Activity activity;
    public final MergedAction onComplete;
    public final AdManager owner;

    public AdShowCallback(AdManager adManager, MergedAction onComplete, Activity activity) {
        super(null);
        this.owner = adManager;
        this.onComplete = onComplete;
        this.activity = activity;
    }

    @Override // b.a_2
    public final void f() {
        // The ad is dropped and showing cleared before loadAd. Otherwise isAdValid would still see
        // the old ad and loadAd would return without loading.
        AdManager adManager = this.owner;
        adManager.appOpenAd = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
        adManager.loadAd(this.activity);
    }

    @Override // b.a_2
    public final void g(u1.a_2 error) {
        // A failed show is handled like a dismissal: the ad is dropped and a new one is requested.
        AdManager adManager = this.owner;
        adManager.appOpenAd = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + error.b);
        adManager.loadAd(this.activity);
    }

    @Override // b.a_2
    public final void h() {
        Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
    }
}
