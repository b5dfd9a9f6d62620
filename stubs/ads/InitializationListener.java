/* Stand-in for the Mobile Ads SDK's initialization listener. */
package ads;

public interface InitializationListener {
    void onInitializationComplete();
}
