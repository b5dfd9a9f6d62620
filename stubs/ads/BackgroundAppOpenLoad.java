/* Stand-in for the Mobile Ads SDK's background app-open load: loads on the main thread. */
package ads;

import android.app.Activity;

import consent.MainThread;

public final class BackgroundAppOpenLoad implements Runnable {
    public final Activity activity;
    public final AdRequest request;
    public final AppOpenAdLoadCallback callback;

    public BackgroundAppOpenLoad(Activity activity, AdRequest request, AppOpenAdLoadCallback callback) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        MainThread.handler.post(() -> new AppOpenAdLoader(activity, "", request.builder, 1, callback).load());
    }
}
