/* Stand-in for the Mobile Ads SDK's app-open load callback. */
package ads;

public abstract class AppOpenAdLoadCallback {

    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(AppOpenAd ad);
}
