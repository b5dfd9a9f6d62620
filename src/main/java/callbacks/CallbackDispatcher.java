/*
 * Immutable pair of an int kind and a target object; AdShowCallback receives one in the tests.
 */
package callbacks;

/** Carries a callback's kind and its target, which the callback's receiver reads back. */
public final class CallbackDispatcher {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
