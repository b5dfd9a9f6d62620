/* Stand-in for the Mobile Ads SDK's ad request builder. */
package r1;

public final class g_2 {
    public final androidx.activity.h_2 extras;

    public g_2(androidx.activity.h_2 extras) {
        this.extras = extras;
    }
}
