/* Stand-in for the consent SDK's consent information: a is the core, b runs the info update on the main thread. */
package t2;

public final class j0_2 {
    public final d_2 a;
    public final i1.k_2 b = new i1.k_2(z_2.a::post);

    public j0_2(d_2 core) {
        this.a = core;
    }
}
