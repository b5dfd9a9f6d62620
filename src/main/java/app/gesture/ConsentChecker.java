package app.gesture;

public final class ConsentChecker implements t3.e_2 {
    public final ConsentHandler host;

    public ConsentChecker(ConsentHandler host) {
        this.host = host;
    }

    /**
     * A missing consent_status key reads as 0, and loadForm() runs in every case.
     */
    @Override
    public final void checkConsent() {
        ConsentHandler handler = host;
        handler.activity.manager.a.b.getInt("consent_status", 0);
        handler.activity.loadForm();
    }
}
