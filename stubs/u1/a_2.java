/* Stand-in for the Mobile Ads SDK's ad error. */
package u1;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
