/* Stand-in for lifecycle-process's initializer: attaches ProcessLifecycleOwner to the application. */
package androidx.lifecycle;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.startup.ComponentInitializer;

/**
 * Unlike the library's initializer, create() only attaches the owner and never sets up the
 * activity lifecycle dispatcher.
 */
public final class ProcessLifecycleInitializer implements ComponentInitializer {

    @Override
    public Object create(Context context) {
        ProcessLifecycleOwner.instance.attach(context);
        return ProcessLifecycleOwner.instance;
    }

    @Override
    public List getDependencies() {
        return Collections.emptyList();
    }
}
