/* Stand-in for the consent SDK's form dismiss listener. */
package t3;

public interface e_2 {
    void checkConsent();
}
