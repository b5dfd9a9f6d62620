package compat;

/** Carries an action's kind and its target, like CallbackDispatcher. */
public final class MergedAction {
    public final int kind;
    public final Object target;

    public MergedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
