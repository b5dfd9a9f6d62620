package q2;

/** Stand-in for the Mobile Ads SDK's shared client state. */
public final class j3_2 {
}
