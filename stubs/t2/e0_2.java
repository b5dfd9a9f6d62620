/* Stand-in for the consent SDK's lazy provider: d() builds the part once, then gives the same one. */
package t2;

import java.util.function.Supplier;

public final class e0_2 {
    public final Supplier<Object> factory;
    public Object part;

    public e0_2(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object d() {
        if (part == null) {
            part = factory.get();
        }
        return part;
    }
}
