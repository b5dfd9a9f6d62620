/* Stand-in for the Mobile Ads SDK's app-open ad loader: a load always delivers an ad. */
package q2;

import android.content.Context;

import ads.OpenAd;
import t2.w_2;

public final class j_2 {
    public final Context context;
    public final String adUnitId;
    public final r1.g_2 request;
    public final int orientation;
    public final w_2 callback;

    public j_2(Context context, String adUnitId, r1.g_2 request, int orientation, w_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    public void a() {
        callback.e0(new OpenAd());
    }
}
