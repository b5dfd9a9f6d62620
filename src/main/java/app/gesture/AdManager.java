/*
 * Holds one app-open ad with its load state and starts a new load only when none is pending and no
 * unexpired ad is held. AdLoadCallback fills appOpenAd, loading and loadTime when a load ends.
 * AdShowCallback clears appOpenAd and showing after the ad closes, then calls loadAd again.
 */
package app.gesture;

import android.app.Activity;

import java.util.Date;

import ads.AdExecutors;
import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AppOpenAd;
import ads.AppOpenAdLoader;
import ads.BackgroundAppOpenLoad;
import ads.Flag;
import ads.FlagSet;
import ads.FlagStore;
import ads.MobileAds;

public final class AdManager {
    public AppOpenAd appOpenAd = null;
    public boolean loading = false;
    public boolean showing = false;
    public long loadTime = 0;

    // A loaded ad counts as valid for four hours.
    public final boolean isAdValid() {
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    public final void loadAd(Activity activity) {
        // A load in flight or an unexpired ad makes the call a no-op, so repeated calls do not
        // start a second load.
        if (this.loading || isAdValid()) {
            return;
        }
        this.loading = true;
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        AdLoadCallback adLoadCallback = new AdLoadCallback(this);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        MobileAds.checkMainThread();
        FlagSet.initialize(activity);
        // The load goes to the background executor only when both flags are true. Otherwise the
        // loader is started directly from this call.
        if (((Boolean) Flag.BACKGROUND_LOAD.get()).booleanValue() && ((Boolean) FlagStore.instance.reader.read(FlagSet.BACKGROUND_LOAD_ENABLED)).booleanValue()) {
            AdExecutors.background.execute(new BackgroundAppOpenLoad(activity, adRequest, adLoadCallback));
        } else {
            new AppOpenAdLoader(activity, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest.builder, 1, adLoadCallback).load();
        }
    }
}
