/* Stand-in for the consent SDK's pair of form load listeners. */
package t2;

public final class i_2 {
    public final t3.b_2 a;
    public final t3.c_2 b;

    public i_2(t3.b_2 success, t3.c_2 failure) {
        this.a = success;
        this.b = failure;
    }
}
