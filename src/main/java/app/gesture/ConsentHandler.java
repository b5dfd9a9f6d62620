/*
 * Drives the consent flow for the Spirograph activity and also serves as its colour listener, a
 * role ColorClickListener relies on by casting to this class. A successful info update asks the
 * activity to load the form. A loaded form is shown in a full-screen, non-cancelable dialog only
 * when the stored consent status is 2. Any error while showing falls back to running
 * ConsentChecker directly.
 */
package app.gesture;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.spirograph.Spirograph;

import consent.ConsentForm;
import consent.ErrorReport;
import consent.FormActivityWatch;
import consent.FormError;
import consent.OnConsentFormLoadFailureListener;
import consent.OnConsentFormLoadSuccessListener;
import consent.OnConsentInfoUpdateSuccessListener;

/**
 * Serves the Spirograph activity as its colour listener and as its consent callbacks.
 */
public final class ConsentHandler implements OnColorSelectedListener, OnConsentFormLoadSuccessListener, OnConsentFormLoadFailureListener, OnConsentInfoUpdateSuccessListener {
    public final Spirograph activity;

    public ConsentHandler(Spirograph spirograph) {
        this.activity = spirograph;
    }

    /**
     * A load failure is ignored, so no form is shown and no fallback check runs.
     */
    @Override
    public void onConsentFormLoadFailure(FormError error) {
    }

    /** The consent information is up to date, so the form can be loaded. */
    @Override
    public void onConsentInfoUpdateSuccess() {
        activity.loadForm();
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        final Spirograph spirograph = this.activity;
        // Any stored status other than 2 returns without showing the form, including the default 0
        // when the key is absent.
        if (spirograph.consentInformation.core.store.getInt("consent_status", 0) != 2) {
            return;
        }
        final ConsentChecker consentChecker = new ConsentChecker(this);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ErrorReport showError;
        // compareAndSet lets only the first call on a given form show it. Any later call gets the
        // once-only error instead.
        if (consentForm.shown.compareAndSet(false, true)) {
            FormActivityWatch activityWatch = new FormActivityWatch(consentForm, spirograph);
            consentForm.application.registerActivityLifecycleCallbacks(activityWatch);
            consentForm.activityWatch.set(activityWatch);
            consentForm.presenter.activity = spirograph;
            Dialog dialog = new Dialog(spirograph, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.webView);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog fills the window over a transparent background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                showError = null;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The checker is registered as the dismiss listener before show, so it is already
                // in place when the dialog closes.
                consentForm.dismissListener.set(consentChecker);
                dialog.show();
                consentForm.dialog = dialog;
                consentForm.webView.sendEvent("UMP_messagePresented", "");
            } else {
                showError = new ErrorReport("Activity with null windows is passed in.", 3);
            }
        } else {
            showError = new ErrorReport("ConsentForm#show can only be invoked once.", 3);
        }
        // Both error paths run the same checker directly, so consent is still checked when the
        // form never appeared.
        if (showError != null) {
            showError.toFormError();
            consentChecker.checkConsent();
        }
    }
}
