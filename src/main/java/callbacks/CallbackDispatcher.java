package callbacks;

/** Carries a callback's kind and its target, which the callback's receiver reads back. */
public final class CallbackDispatcher {
    public final int c;
    public final Object d;

    public CallbackDispatcher(int kind, Object target) {
        this.c = kind;
        this.d = target;
    }
}
