/* Stand-in for the consent SDK's info update success listener. */
package t3;

public interface d_2 {
    void c();
}
