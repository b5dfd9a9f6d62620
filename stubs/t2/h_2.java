/* Stand-in for the consent SDK's watch on the form's activity: the form closes when it is destroyed. */
package t2;

import android.app.Activity;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

public final class h_2 extends EmptyActivityLifecycleCallbacks {
    public final j_2 form;
    public final Activity activity;

    public h_2(j_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.f.dismiss();
            form.a.unregisterActivityLifecycleCallbacks(this);
        }
    }
}
