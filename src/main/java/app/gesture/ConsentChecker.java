/*
 * Passes its one listener callback, checkConsent, straight through to loadForm on the host's
 * activity.
 */
package app.gesture;

import consent.OnConsentFormDismissedListener;

public final class ConsentChecker implements OnConsentFormDismissedListener {
    public final ConsentHandler host;

    public ConsentChecker(ConsentHandler host) {
        this.host = host;
    }

    /** loadForm() runs in every case. */
    @Override
    public final void checkConsent() {
        host.activity.loadForm();
    }
}
