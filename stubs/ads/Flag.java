/* Stand-in for a Mobile Ads SDK flag; BACKGROUND_LOAD chooses the background load path, which is off. */
package ads;

public final class Flag {
    public static final Flag BACKGROUND_LOAD = new Flag(Boolean.FALSE);
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
