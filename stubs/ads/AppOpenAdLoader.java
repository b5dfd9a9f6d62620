/* Stand-in for the Mobile Ads SDK's app-open ad loader: a load always delivers an ad. */
package ads;

import android.content.Context;

public final class AppOpenAdLoader {
    public final Context context;
    public final String adUnitId;
    public final AdRequestBuilder request;
    public final int orientation;
    public final AppOpenAdLoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, AdRequestBuilder request, int orientation, AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    public void load() {
        callback.onAdLoaded(new AppOpenAd());
    }
}
