package t3;

/** Stand-in for the consent SDK's form load success listener. */
public interface b_2 {
    void b(t2.j_2 form);
}
