/* Stand-in for the Mobile Ads SDK's full-screen content callback. */
package b;

public abstract class a_2 {
    public a_2(Object owner) {
    }

    /** The ad was dismissed. */
    public abstract void f();

    /** The ad failed to show. */
    public abstract void g(u1.a_2 error);

    /** The ad showed. */
    public abstract void h();
}
