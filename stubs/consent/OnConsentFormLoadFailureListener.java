/* Stand-in for the consent SDK's failure listener. */
package consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
