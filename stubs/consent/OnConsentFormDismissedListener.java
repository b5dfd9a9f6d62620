/* Stand-in for the consent SDK's form dismiss listener. */
package consent;

public interface OnConsentFormDismissedListener {
    /**
     * The SDK's method is onConsentFormDismissed(FormError), which gets null when there was no
     * error; this stub names it checkConsent and passes no error.
     */
    void checkConsent();
}
