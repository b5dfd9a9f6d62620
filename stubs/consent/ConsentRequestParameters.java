/* Stand-in for the consent SDK's request parameters and their builder. */
package consent;

/**
 * The SDK builds these parameters only through a Builder and also keeps debug settings; this stub
 * exposes just a public under-age tag.
 */
public final class ConsentRequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
