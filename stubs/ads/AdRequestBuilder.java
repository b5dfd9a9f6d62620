/* Stand-in for the Mobile Ads SDK's ad request builder. */
package ads;

public final class AdRequestBuilder {
}
