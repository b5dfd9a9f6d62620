/* Stand-in for the consent SDK's consent form: a web page shown in a dialog. */
package consent;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final Application application;
    public final FormPresenter presenter = new FormPresenter();
    public final ConsentCore core;
    public final FormData data;
    public final FormWebViewFactory webViewFactory = new FormWebViewFactory(this);
    public Dialog dialog;
    public FormWebView webView;
    public final AtomicBoolean shown = new AtomicBoolean();
    /** The load listeners, until the page loads or times out. */
    public final AtomicReference<FormLoadListeners> loadListeners = new AtomicReference<>();
    public final AtomicReference<OnConsentFormDismissedListener> dismissListener = new AtomicReference<>();
    public final AtomicReference<FormActivityWatch> activityWatch = new AtomicReference<>();

    public ConsentForm(ConsentCore core, FormData data) {
        this.application = core.application;
        this.core = core;
        this.data = data;
        core.lastForm = this;
    }

    /** Stores the user's choice, closes the form and tells the dismiss listener. */
    public void storeChoice(int status) {
        core.store.edit().putInt("consent_status", status).apply();
        dialog.dismiss();
        application.unregisterActivityLifecycleCallbacks(activityWatch.getAndSet(null));
        OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.checkConsent();
        }
    }
}
