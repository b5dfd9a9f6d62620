package u1;

/** Stand-in for the Mobile Ads SDK's load error. */
public final class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
