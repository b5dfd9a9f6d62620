package t3;

/** Stand-in for the consent SDK's form dismiss listener. */
public interface e_2 {
    void checkConsent();
}
