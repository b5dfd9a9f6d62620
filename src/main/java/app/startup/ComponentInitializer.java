/*
 * create returns the component's value; getDependencies lists the initializer classes to create
 * before it.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/** A component that AppInitializer creates at startup, after the components it depends on. */
public interface ComponentInitializer {
    Object create(Context context);

    List getDependencies();
}
