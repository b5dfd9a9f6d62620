/* Stand-in for the Mobile Ads SDK's load error. */
package u1;

public final class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
