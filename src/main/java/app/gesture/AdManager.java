package app.gesture;

import android.app.Activity;

import java.util.Date;

import ads.OpenAd;

import q2.t_2;
import q2.z2_2;

import t2.w_2;

/**
 * Holds at most one ad, together with the time it was loaded.
 */
public final class AdManager {
    public OpenAd appOpenAd = null;
    public boolean loading = false;
    public boolean showing = false;
    public long loadTime = 0;

    // A loaded ad counts as valid for four hours.
    public final boolean isAdValid() {
        // 14400000 ms = 4 h × 3,600,000 ms.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    public final void loadAd(Activity activity) {
        // Returns while a request is in flight or a fresh ad is held, so at most one request runs
        // at a time.
        if (this.loading || isAdValid()) {
            return;
        }
        this.loading = true;
        r1.g_2 requestBuilder = new r1.g_2(null);
        u1.f_2 adRequest = new u1.f_2(requestBuilder);
        AdLoadCallback adLoadCallback = new AdLoadCallback(this);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        w_2.h();
        q2.o_2.a(activity);
        // Two flags choose which of two load paths runs. Both report to the same callback.
        if (((Boolean) t_2.d.c()).booleanValue() && ((Boolean) a2.m.d.c.a(q2.o_2.g)).booleanValue()) {
            z2_2.b.execute(new w1.a_2(activity, adRequest, adLoadCallback));
        } else {
            new q2.j_2(activity, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest.a, 1, adLoadCallback).a();
        }
    }
}
