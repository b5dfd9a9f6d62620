/* Stand-in for the Mobile Ads SDK's banner controller: manager is the loaded ad's. */
package ads;

public final class BannerController {
    public BannerManager manager;
}
