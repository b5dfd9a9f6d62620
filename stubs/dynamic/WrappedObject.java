/* Stand-in for the Mobile Ads SDK's binder that wraps an object, such as the showing activity. */
package dynamic;

import android.os.Binder;

public final class WrappedObject extends Binder {
    public final Object object;

    public WrappedObject(Object object) {
        this.object = object;
    }
}
