/* Stand-in for the consent SDK's pair of form load listeners. */
package consent;

public final class FormLoadListeners {
    public final OnConsentFormLoadSuccessListener success;
    public final OnConsentFormLoadFailureListener failure;

    public FormLoadListeners(OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
