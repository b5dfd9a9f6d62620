/* Stand-in for the consent SDK's request parameters and their builder: c tags the user as under age. */
package t3;

public final class a_2 {
    public boolean c;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.c = builder.c;
    }
}
