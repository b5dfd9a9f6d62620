/*
 * Starts the app the way a fresh process would and saves a picture of its first screen, with no
 * assertions. launch clears statics left by earlier tests, creates the startup provider, then
 * builds the launcher activity through its whole lifecycle. start sets the text, drains the main
 * looper and draws the decor view into a PNG.
 */
package com.valrolio.spirograph;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import app.startup.AppInitializer;
import app.startup.StartupProvider;

/**
 * Starts the app as the host does (Application, startup provider, launcher activity), types the
 * text of -Dtext and writes the main screen to target/spirograph.png:
 * mvn test -Dtest=Start -Dtext=Spiro
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** Starts the app from its launcher intent, with the startup provider set up as the host does. */
    public static ActivityController<Spirograph> launch() {
        SpiroCle app = (SpiroCle) RuntimeEnvironment.getApplication();
        // A host process starts with fresh statics; Robolectric keeps them from the last test.
        AppInitializer.instance = null;
        // Keeps only the application as an observer, so process events do not also reach observers
        // left from earlier tests.
        ProcessLifecycleOwner.instance.registry.observers.removeIf(observer -> observer != app);
        // Comes after the reset above, so startup runs against a fresh AppInitializer.
        Robolectric.setupContentProvider(StartupProvider.class, "com.valrolio.spirograph.androidx-startup");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Spirograph.class, launcher).setup();
    }

    /** Presses and releases a view. */
    public static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    public static void touch(View view, int action) {
        // Both times are 0, and the point (1, 1) lies just inside the view's top-left corner.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void start() throws Exception {
        Spirograph activity = launch().get();
        Spirograph.editText.setText(System.getProperty("text", "Spiro"));
        // Runs the work that the launch and the text change queued on the main thread, so the
        // drawing shows its results.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // 360×640 dp at xhdpi (density 2) gives a 720×1280 bitmap.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory; a missing target folder makes the stream
        // throw.
        File file = new File("target/spirograph.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
