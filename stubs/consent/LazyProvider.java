/* Stand-in for the consent SDK's lazy provider: get() builds the part once, then gives the same one. */
package consent;

import java.util.function.Supplier;

public final class LazyProvider<T> {
    public final Supplier<T> factory;
    public T part;

    public LazyProvider(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (part == null) {
            part = factory.get();
        }
        return part;
    }
}
