/*
 * Exercises library pieces in isolation. It covers AppInitializer's discovery of marked
 * initializers, dependency ordering, and cycle and missing-class errors; ClassReference equality
 * and text; the carousel debug decoration's keyline geometry; SpiroTouchListener's delayed popup
 * task; and CustomSeekBar's listener forwarding. Small nested initializer classes record their
 * creation order in a shared static list. The carousel test captures drawn lines through a
 * recording Canvas.
 */
package com.valrolio.spirograph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.startup.StartupException;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.carousel.CarouselDebugDecoration;
import app.carousel.CarouselOrientationHelper;
import app.carousel.Keyline;
import app.gesture.SpiroTouchListener;
import app.startup.AppInitializer;
import app.startup.ComponentInitializer;
import reflect.ClassReference;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Static so the nested initializers, which AppInitializer creates itself, can reach it; the
     * ordering test clears it first.
     */
    static final List<Class<?>> created = new ArrayList<>();

    /**
     * Depends on Second, so Second must be created first.
     */
    public static class First implements ComponentInitializer {
        @Override
        public Object create(Context context) {
            created.add(First.class);
            return "first";
        }

        @Override
        public List getDependencies() {
            return List.of(Second.class);
        }
    }

    public static class Second implements ComponentInitializer {
        @Override
        public Object create(Context context) {
            created.add(Second.class);
            return "second";
        }

        @Override
        public List getDependencies() {
            return Collections.emptyList();
        }
    }

    /** Depends on itself. */
    public static class Loop extends Second {
        @Override
        public List getDependencies() {
            return List.of(Loop.class);
        }
    }

    /**
     * Runs a fresh initializer over meta-data holding a single class name and marker value.
     */
    private void initialize(String className, String value) {
        Bundle metaData = new Bundle();
        metaData.putString(className, value);
        new AppInitializer(context).discoverAndInitialize(metaData);
    }

    @Test
    public void appInitializerCreatesMarkedComponentsDependenciesFirstOnce() {
        created.clear();
        Bundle metaData = new Bundle();
        // Only entries whose value is androidx.startup are picked up; Loop is marked otherwise, so
        // its cycle never runs here.
        metaData.putString(First.class.getName(), "androidx.startup");
        metaData.putString(Second.class.getName(), "androidx.startup");
        metaData.putString(Loop.class.getName(), "other");
        // String is marked but is not an initializer, and the assertions expect it to add nothing.
        metaData.putString(String.class.getName(), "androidx.startup");
        AppInitializer initializer = new AppInitializer(context);
        initializer.discoverAndInitialize(metaData);
        // Second comes first and each is created once, though Second is both marked and a
        // dependency of First.
        assertEquals(List.of(Second.class, First.class), created);
        // initialized maps each initializer class to the value its create returned.
        assertEquals("first", initializer.initialized.get(First.class));
        assertEquals(2, initializer.initialized.size());
    }

    @Test
    public void appInitializerReportsCyclesAndMissingClasses() {
        Throwable cycle = assertThrows(StartupException.class, () -> initialize(Loop.class.getName(), "androidx.startup"));
        // The cycle error can arrive wrapped in further StartupExceptions, so unwrap to the root
        // cause.
        while (cycle.getCause() != null) {
            cycle = cycle.getCause();
        }
        assertTrue(cycle instanceof IllegalStateException);
        assertTrue(cycle.getMessage().endsWith("Cycle detected."));
        StartupException missing = assertThrows(StartupException.class, () -> initialize("no.such.Initializer", "androidx.startup"));
        // An unknown class name surfaces as a direct ClassNotFoundException cause.
        assertTrue(missing.getCause() instanceof ClassNotFoundException);
    }

    @Test
    public void classReferenceStandsForItsClass() {
        // Equality and hash code follow the wrapped class, and a reference is not equal to the
        // bare Class itself.
        assertEquals(new ClassReference(String.class), new ClassReference(String.class));
        assertEquals(new ClassReference(String.class).hashCode(), new ClassReference(String.class).hashCode());
        assertNotEquals(new ClassReference(String.class), new ClassReference(Integer.class));
        assertNotEquals(new ClassReference(String.class), String.class);
        assertEquals("class java.lang.String (Kotlin reflection is not available)", new ClassReference(String.class).toString());
    }

    /** Draws the decoration over a 200 x 100 list with a bottom padding of 10, line by line. */
    private List<float[]> keylines(boolean horizontal, int orientation) {
        RecyclerView list = new RecyclerView(context, null);
        list.setPadding(0, 0, 0, 10);
        CarouselLayoutManager manager = new CarouselLayoutManager(horizontal);
        // Installs the helper directly so its orientation value can be chosen per call.
        manager.orientationHelper = new CarouselOrientationHelper(orientation, manager);
        list.setLayoutManager(manager);
        list.layout(0, 0, 200, 100);
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        decoration.keylines = List.of(new Keyline(), new Keyline());
        List<float[]> lines = new ArrayList<>();
        // The anonymous Canvas records each line's end points and stroke width instead of drawing.
        decoration.onDraw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY, paint.getStrokeWidth()});
            }
        }, list);
        return lines;
    }

    @Test
    public void carouselDecorationDrawsALinePerKeyline() {
        List<float[]> lines = keylines(true, 0);
        assertEquals(2, lines.size());
        float width = context.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        // Horizontal carousel, orientation 0: a vertical line at x 0 from top 0 to the full height
        // 100.
        assertArrayEquals(new float[] {0, 0, 0, 100, width}, lines.get(0), 0);
        // Orientation 1 stops the line at 90, which is the height 100 less the bottom padding 10.
        assertArrayEquals(new float[] {0, 0, 0, 90, width}, keylines(true, 1).get(0), 0);
        // A vertical carousel draws a horizontal line across the full width 200.
        assertArrayEquals(new float[] {0, 0, 200, 0, width}, keylines(false, 0).get(0), 0);
    }

    @Test
    public void popupRunsItsTaskOnlyForAPressHeldInside() {
        ListPopupWindow owner = new ListPopupWindow();
        // A 100 by 50 popup that always reports itself showing, so touches are judged against its
        // bounds.
        owner.popup = new PopupWindow(100, 50) {
            @Override
            public boolean isShowing() {
                return true;
            }
        };
        owner.handler = new Handler(Looper.getMainLooper());
        int[] runs = {0};
        owner.resizePopupRunnable = () -> runs[0]++;
        SpiroTouchListener listener = new SpiroTouchListener(4, owner);
        // A press at (10, 10) lies inside. onTouch returns false so the event keeps propagating,
        // and the task runs once within 250 ms.
        assertFalse(listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(1, runs[0]);
        listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Releasing cancels the pending task. A press at x 150 falls outside the 100-wide popup
        // and schedules nothing, so the count stays 1.
        listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        listener.onTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(1, runs[0]);
    }

    @Test
    public void customSeekBarForwardsToItsListener() {
        CustomSeekBar bar = new CustomSeekBar(context, null);
        List<String> heard = new ArrayList<>();
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                heard.add("progress " + fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                heard.add("start");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                heard.add("stop");
            }
        });
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 40);
        // A tap at the centre should reach the listener as start, a user progress change, then
        // stop, in that order.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 20, 0));
        assertEquals(List.of("start", "progress true", "stop"), heard);
        // With the listener removed, setProgress still updates the value.
        bar.setOnSeekBarChangeListener(null);
        bar.setProgress(7);
        assertEquals(7, bar.getProgress());
    }
}
