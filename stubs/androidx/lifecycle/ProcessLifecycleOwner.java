/*
 * Stand-in for lifecycle-process's ProcessLifecycleOwner: ON_START reaches the observers when the
 * first activity has started, after its started callbacks, and ON_STOP when the last has stopped.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner extends EmptyActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final Registry registry = new Registry();
    public int started;

    /** Follows the activities of the application. */
    public void attach(Context context) {
        started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            registry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            // Sent at once, while the library delays ON_STOP briefly after the last activity
            // stops.
            registry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    /** The observers; each event calls their methods annotated with it. */
    public static final class Registry {
        public final List<LifecycleObserver> observers = new ArrayList<>();

        public void addObserver(LifecycleObserver observer) {
            // Adds without catch-up, unlike the library, whose registry moves a new observer to
            // the current state at once.
            observers.add(observer);
        }

        public void dispatch(Lifecycle.Event event) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                    if (on != null && on.value() == event) {
                        try {
                            method.invoke(observer);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }
}
