/* Stand-in for the consent SDK's watch on the form's activity: the form closes when it is destroyed. */
package consent;

import android.app.Activity;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

public final class FormActivityWatch extends EmptyActivityLifecycleCallbacks {
    public final ConsentForm form;
    public final Activity activity;

    public FormActivityWatch(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dialog.dismiss();
            form.application.unregisterActivityLifecycleCallbacks(this);
        }
    }
}
