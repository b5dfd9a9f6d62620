/* Stand-in for the consent SDK's failure listener. */
package t3;

public interface c_2 {
    void a(d.k_2 error);
}
