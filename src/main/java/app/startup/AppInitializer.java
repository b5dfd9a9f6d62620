/*
 * Creates app components listed in a metadata Bundle, creating each one's dependencies first.
 * getInstance lazily builds one shared instance. discoverAndInitialize collects the matching
 * classes into discovered and calls initializeComponent for each, passing one shared in-progress
 * set. initializeComponent recurses depth-first through getDependencies, caches each create result
 * in initialized so a class is created once per instance, and uses the in-progress set to reject
 * cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.valrolio.spirograph.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Discovers the components declared in the manifest metadata and creates them along with their dependencies. */
public final class AppInitializer {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    /**
     * The application context is kept rather than the caller's, and it is the context every
     * component's create receives.
     */
    public final Context appContext;
    public final HashSet discovered;
    /**
     * Maps each component class to the value its create returned; a present key means that class
     * is finished.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static final AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String startupMarker = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared across all the top-level calls below, so a cycle
                // is detected whichever class it is entered from.
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                // Metadata entries whose value is the startup marker name a component class.
                while (it.hasNext()) {
                    String key = it.next();
                    if (startupMarker.equals(bundle.getString(key, null))) {
                        // A key that names no loadable class throws ClassNotFoundException, which
                        // is rethrown as StartupException. Classes that are not
                        // ComponentInitializer subtypes are skipped silently.
                        Class<?> cls = Class.forName(key);
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            Class<? extends ComponentInitializer> initializerClass = cls.asSubclass(ComponentInitializer.class);
                            this.discovered.add(initializerClass);
                        }
                    }
                }
                // Classes already created as a dependency of an earlier entry come back from the
                // cache instead of being built again.
                Iterator discoveredIterator = this.discovered.iterator();
                while (discoveredIterator.hasNext()) {
                    initializeComponent((Class) discoveredIterator.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        Object result;
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in the set is still being created further up the call chain.
            if (initializing.contains(cls)) {
                // Example: A depends on B and B depends on A. Creating A adds A to the set,
                // recursing into B adds B, and B then recurses into A and lands here. Because that
                // call sits inside the inner try blocks of B and A, the exception reaches the
                // caller wrapped in StartupException.
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Needs a no-argument constructor. Any failure from here up to the put,
                    // including one in a dependency, becomes StartupException and leaves the class
                    // in the in-progress set.
                    ComponentInitializer component = (ComponentInitializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = component.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // Runs only after every dependency has an entry in initialized.
                    result = component.create(this.appContext);
                    initializing.remove(cls);
                    initialized.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = initialized.get(cls);
            }
        } catch (Throwable error) {
            Trace.endSection();
            throw error;
        }
        Trace.endSection();
        return result;
    }
}
