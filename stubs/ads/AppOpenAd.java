/* Stand-in for the Mobile Ads SDK's loaded app-open ad. */
package ads;

public final class AppOpenAd {
    public final AdServiceProxy service = new AdServiceProxy();
    public final FullScreenCallbackHolder callbackHolder = new FullScreenCallbackHolder();
}
