package t3;

/** Stand-in for the consent SDK's failure listener. */
public interface c_2 {
    void a(d.k_2 error);
}
