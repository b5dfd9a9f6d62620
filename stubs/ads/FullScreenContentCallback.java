/* Stand-in for the Mobile Ads SDK's full-screen content callback. */
package ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback(Object owner) {
    }

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdShowedFullScreenContent();
}
