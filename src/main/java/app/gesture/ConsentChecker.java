package app.gesture;

public final class ConsentChecker implements t3.e_2 {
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
