package androidx.fragment.app;

/** Stand-in for the startup library's StartupException. */
public final class q_2 extends RuntimeException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
