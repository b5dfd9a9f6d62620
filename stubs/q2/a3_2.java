/* Stand-in for the Mobile Ads SDK's holder of its shared client state. */
package q2;

public final class a3_2 {
    public static final j3_2 a = new j3_2();
}
