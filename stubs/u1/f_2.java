/* Stand-in for the Mobile Ads SDK's ad request. */
package u1;

public final class f_2 {
    public final r1.g_2 a;

    public f_2(r1.g_2 builder) {
        this.a = builder;
    }
}
