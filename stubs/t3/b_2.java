/* Stand-in for the consent SDK's form load success listener. */
package t3;

public interface b_2 {
    void b(t2.j_2 form);
}
