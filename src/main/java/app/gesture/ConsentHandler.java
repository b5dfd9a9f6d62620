package app.gesture;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.spirograph.Spirograph;

import t2.i0_2;

/**
 * Serves the Spirograph activity as its colour listener and as its consent callbacks.
 */
public final class ConsentHandler implements OnColorSelectedListener, t3.b_2, t3.c_2, t3.d_2 {
    public final Spirograph activity;

    public ConsentHandler(Spirograph spirograph) {
        this.activity = spirograph;
    }

    @Override
    public void a(d.k_2 error) {
    }

    /** The consent information is up to date, so the form can be loaded. */
    @Override
    public void c() {
        activity.loadForm();
    }

    @Override
    public void b(t2.j_2 consentForm) {
        final Spirograph spirograph = this.activity;
        // The form is shown only when the stored consent_status is 2. Any other value, including
        // the default 0, returns at once.
        if (spirograph.manager.a.b.getInt("consent_status", 0) != 2) {
            return;
        }
        final ConsentChecker consentChecker = new ConsentChecker(this);
        // Must run on the main thread, because it builds and shows a Dialog.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        i0_2 showError;
        // compareAndSet lets a form be shown at most once. A second call reports an error instead.
        if (consentForm.h.compareAndSet(false, true)) {
            t2.h_2 lifecycleCallbacks = new t2.h_2(consentForm, spirograph);
            consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentForm.k.set(lifecycleCallbacks);
            consentForm.b.a = spirograph;
            Dialog dialog = new Dialog(spirograph, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.g);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog fills the window over a transparent background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                showError = null;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                consentForm.j.set(consentChecker);
                dialog.show();
                consentForm.f = dialog;
                consentForm.g.a("UMP_messagePresented", "");
            } else {
                showError = new i0_2("Activity with null windows is passed in.", 3);
            }
        } else {
            showError = new i0_2("ConsentForm#show can only be invoked once.", 3);
        }
        // On any failure the error is reported and the dismiss path still runs, so the flow
        // continues as if the form had closed.
        if (showError != null) {
            showError.a();
            consentChecker.checkConsent();
        }
    }
}
