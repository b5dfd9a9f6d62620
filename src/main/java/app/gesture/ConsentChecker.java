package app.gesture;

public final class ConsentChecker {
    public final ConsentHandler host;

    public ConsentChecker(ConsentHandler host) {
        this.host = host;
    }

    /**
     * A missing consent_status key reads as 0, and loadAd() runs in every case.
     */
    public final void checkConsent() {
        ConsentHandler handler = host;
        handler.activity.sharedStore.prefsHolder.preferences.getInt("consent_status", 0);
        handler.activity.loadAd();
    }
}
