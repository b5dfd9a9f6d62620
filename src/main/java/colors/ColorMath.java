package colors;

/** Colour blending helpers; buffer is each thread's scratch space for them. */
public final class ColorMath {
    public static final ThreadLocal buffer = new ThreadLocal();
}
