/* Stand-in for the Mobile Ads SDK's request extras. */
package androidx.activity;

public final class h_2 {
}
