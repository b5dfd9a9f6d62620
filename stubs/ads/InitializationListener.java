package ads;

/** Stand-in for the Mobile Ads SDK's initialization listener. */
public interface InitializationListener {
    void onInitializationComplete();
}
