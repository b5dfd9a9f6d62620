/* Stand-in for the Mobile Ads SDK's ad size in dp; j is the invalid size. */
package u1;

public final class g_2 {
    public static final g_2 j = new g_2(0, 0);
    public final int a;
    public final int b;
    /** Set for an adaptive size. */
    public boolean d;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
