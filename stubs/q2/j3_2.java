/* Stand-in for the Mobile Ads SDK's shared client state. */
package q2;

public final class j3_2 {
}
