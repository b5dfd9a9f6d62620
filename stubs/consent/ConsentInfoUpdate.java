/*
 * Stand-in for the consent SDK's info update: with no decision stored, consent is required (2),
 * and a form is always available.
 */
package consent;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Unlike the real SDK, run() contacts no server: it turns an unknown status (0) into required (2),
 * stores a fixed form and never calls the failure listener.
 */
public final class ConsentInfoUpdate implements Runnable {
    public static final String FORM = "<p>This app shows ads. May they be personalised?</p>"
            + "<a href=\"consent:3\">Consent</a> <a href=\"consent:3\">Do not consent</a>";
    public final UpdateExecutor updateExecutor;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final OnConsentInfoUpdateSuccessListener successListener;
    public final OnConsentFormLoadFailureListener failureListener;

    public ConsentInfoUpdate(UpdateExecutor updateExecutor, Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentFormLoadFailureListener failureListener) {
        this.updateExecutor = updateExecutor;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        ConsentCore core = ConsentCore.get(activity);
        SharedPreferences store = core.store;
        if (store.getInt("consent_status", 0) == 0) {
            store.edit().putInt("consent_status", 2).apply();
        }
        core.formLoader.get().formData.set(new FormData("https://consent.invalid/", FORM));
        successListener.onConsentInfoUpdateSuccess();
    }
}
