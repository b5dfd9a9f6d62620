/* Stand-in for the Mobile Ads SDK's background app-open load: loads on the main thread. */
package w1;

import android.app.Activity;

import t2.w_2;
import t2.z_2;

public final class a_2 implements Runnable {
    public final Activity activity;
    public final u1.f_2 request;
    public final w_2 callback;

    public a_2(Activity activity, u1.f_2 request, w_2 callback) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        z_2.a.post(() -> new q2.j_2(activity, "", request.a, 1, callback).a());
    }
}
