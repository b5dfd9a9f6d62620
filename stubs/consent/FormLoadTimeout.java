/* Stand-in for the consent SDK's load timeout (kind 13): a form whose page has not loaded fails. */
package consent;

public final class FormLoadTimeout implements Runnable {
    public final int kind;
    public final ConsentForm form;

    public FormLoadTimeout(int kind, ConsentForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void run() {
        FormLoadListeners listeners = form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.failure.onConsentFormLoadFailure(new FormError(2, "Web view timed out."));
        }
    }
}
