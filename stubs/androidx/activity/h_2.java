package androidx.activity;

/** Stand-in for the Mobile Ads SDK's request extras. */
public final class h_2 {
}
