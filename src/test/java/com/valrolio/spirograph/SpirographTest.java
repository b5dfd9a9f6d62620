/*
 * Drives the main drawing screen through its controls and checks their effect on SpirographView.
 * Typing and the seek bars rebuild the tag, and the symbol and font pickers change text and
 * typeface. Colour swatches and the random control set the colour mode, and step buttons respect
 * bar limits and repeat while held. A pinch scales the text, and save writes a PNG through the
 * media store, then opens it. Each test launches a fresh activity; editText and defaultTypeface
 * are static on Spirograph.
 */
package com.valrolio.spirograph;

import static com.valrolio.spirograph.Start.launch;
import static com.valrolio.spirograph.Start.tap;
import static com.valrolio.spirograph.Start.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.gesture.TypefaceEntry;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpirographTest {
    private Spirograph activity;
    private SpirographView view;

    @Before
    public void setUp() {
        activity = launch().get();
        view = activity.spirographView;
    }

    /**
     * Advances the main looper's clock so posted repeat steps and other delayed work run.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensWithItsControls() {
        assertNotNull(view);
        // editText is static, so it is read from the class, not the activity.
        assertNotNull(Spirograph.editText);
        assertNotNull(activity.findViewById(R.id.colorPickerView));
        assertTrue(activity.numbersSeekBar instanceof CustomSeekBar);
        assertTrue(activity.degreeSeekBar instanceof CustomSeekBar);
        assertEquals(View.INVISIBLE, activity.symbolDialogLayout.getVisibility());
    }

    @Test
    public void typingRedrawsWithTheTextAndTag() {
        // Clearing the flag first means only the redraw caused by typing is counted.
        shadowOf(view).clearWasInvalidated();
        Spirograph.editText.setText("ab");
        assertTrue(shadowOf(view).wasInvalidated());
        // The bars start at degree 10 and numbers 1, so "ab" yields "[ ab ]-10-1".
        assertEquals("[ ab ]-10-1", view.dtag);
    }

    @Test
    public void symbolPanelPutsTheTappedSymbolInTheText() {
        touch(activity.symbolLayout, MotionEvent.ACTION_DOWN);
        // A press only swaps the drawable; the release acts.
        assertEquals(R.drawable.symbk, shadowOf(activity.symbolLayout.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, activity.symbolDialogLayout.getVisibility());
        touch(activity.symbolLayout, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.symb, shadowOf(activity.symbolLayout.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.symbolDialogLayout.getVisibility());
        String[] symbols = activity.getResources().getStringArray(R.array.symbols);
        ListView list = activity.symbolListView;
        assertEquals(symbols.length, list.getAdapter().getCount());
        // Picking position 2 puts that symbol into the empty text, which also rebuilds the tag.
        list.performItemClick(null, 2, 2);
        assertEquals(symbols[2], Spirograph.editText.getText().toString());
        assertEquals("[ " + symbols[2] + " ]-10-1", view.dtag);
        tap(activity.closeLayout);
        assertEquals(View.INVISIBLE, activity.symbolDialogLayout.getVisibility());
    }

    @Test
    public void fontPickSetsTheTypefaceAndRedraws() {
        tap(activity.listFirstLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = activity.listView;
        TypefaceEntry entry = (TypefaceEntry) list.getAdapter().getItem(6);
        // Item 6 is a TypefaceEntry, and its row shows the font name set in that font.
        TextView row = (TextView) list.getAdapter().getView(6, null, list);
        assertEquals(entry.fontName, row.getText().toString());
        assertEquals(entry.typeface, row.getTypeface());
        shadowOf(view).clearWasInvalidated();
        // The pick sets the static default typeface, closes the dialog and redraws the view.
        list.performItemClick(null, 6, 6);
        assertEquals(entry.typeface, Spirograph.defaultTypeface);
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void clearEmptiesTheText() {
        Spirograph.editText.setText("ab");
        tap(activity.clearLayout);
        assertEquals("", Spirograph.editText.getText().toString());
    }

    @Test
    public void colourStripAndRandomSetTheMode() {
        ColorPickerView picker = activity.findViewById(R.id.colorPickerView);
        // The picker's first child is the swatch strip, one swatch per palette colour.
        ViewGroup strip = (ViewGroup) picker.getChildAt(0);
        assertEquals(activity.colorPalette.length, strip.getChildCount());
        // Tapping the third swatch selects mode 1 with that palette colour; the random control
        // switches back to mode 0.
        strip.getChildAt(2).performClick();
        assertEquals(1, view.mode);
        assertEquals(activity.colorPalette[2], view.color);
        tap(activity.randomLayout);
        assertEquals(0, view.mode);
        // With no listener, a swatch tap does nothing.
        picker.setOnColorSelectedListener(null);
        strip.getChildAt(3).performClick();
        assertEquals(0, view.mode);
    }

    @Test
    public void tagCheckBoxShowsAndHidesTheTag() {
        // The check box drives showDtag directly in both directions.
        activity.tagCheckBox.setChecked(false);
        assertFalse(view.showDtag);
        activity.tagCheckBox.setChecked(true);
        assertTrue(view.showDtag);
    }

    @Test
    public void barsSetLabelsTagAndDegree() {
        Spirograph.editText.setText("ab");
        // Each bar writes its own label. The degree bar also sets the view's degree, and both bars
        // rebuild the tag with the current text.
        activity.numbersSeekBar.setProgress(5);
        assertEquals("5", activity.numbersTextView.getText().toString());
        activity.degreeSeekBar.setProgress(30);
        assertEquals("30", activity.degreesTextView.getText().toString());
        assertEquals(30, view.degree);
        assertEquals("[ ab ]-30-5", view.dtag);
    }

    @Test
    public void buttonsStepTheBarsWithinTheirBounds() {
        // One tap steps a bar by 1: degree 10 to 11, numbers 1 to 2. The empty text leaves two
        // spaces inside the brackets.
        tap(activity.degreeUpLayout);
        assertEquals("11", activity.degreesTextView.getText().toString());
        assertEquals(11, view.degree);
        tap(activity.numberUpLayout);
        assertEquals(2, activity.numbersSeekBar.getProgress());
        assertEquals("[  ]-11-2", view.dtag);
        // At the limits a step is dropped: degree stays at 360 and numbers at 0, while degree down
        // from 360 gives 359.
        activity.degreeSeekBar.setProgress(360);
        tap(activity.degreeUpLayout);
        assertEquals(360, activity.degreeSeekBar.getProgress());
        activity.numbersSeekBar.setProgress(0);
        tap(activity.numberDownLayout);
        assertEquals(0, activity.numbersSeekBar.getProgress());
        tap(activity.degreeDownLayout);
        assertEquals(359, activity.degreeSeekBar.getProgress());
    }

    @Test
    public void heldButtonsRepeatUntilRelease() {
        // Holding degree up for a second reaches 12 from 10, and the tag written on this path has
        // no bracketed text part.
        touch(activity.degreeUpLayout, MotionEvent.ACTION_DOWN);
        idle(1000);
        assertEquals(12, activity.degreeSeekBar.getProgress());
        assertEquals("-12-1", view.dtag);
        touch(activity.degreeUpLayout, MotionEvent.ACTION_UP);
        idle(1000);
        // The test expects one more step after release, so 12 ends at 13.
        assertEquals(13, activity.degreeSeekBar.getProgress());
        touch(activity.degreeDownLayout, MotionEvent.ACTION_DOWN);
        idle(500);
        touch(activity.degreeDownLayout, MotionEvent.ACTION_UP);
        // Half a second held down takes degree from 13 to 11.
        assertEquals(11, activity.degreeSeekBar.getProgress());
        touch(activity.numberUpLayout, MotionEvent.ACTION_DOWN);
        idle(1500);
        touch(activity.numberUpLayout, MotionEvent.ACTION_UP);
        idle(1000);
        // A 1.5 second hold on numbers up, plus the following second, goes from 1 to 5.
        assertEquals(5, activity.numbersSeekBar.getProgress());
        touch(activity.numberDownLayout, MotionEvent.ACTION_DOWN);
        idle(500);
        touch(activity.numberDownLayout, MotionEvent.ACTION_UP);
        // Half a second held on numbers down goes from 5 to 3.
        assertEquals(3, activity.numbersSeekBar.getProgress());
    }

    @Test
    public void pinchZoomsTheText() {
        // Two pointers start 300 apart (x 100 and 400) and spread to 400 and then 500 apart.
        view.onTouchEvent(pointers(MotionEvent.ACTION_DOWN, 100));
        view.onTouchEvent(pointers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 400));
        view.onTouchEvent(pointers(MotionEvent.ACTION_MOVE, 50, 450));
        view.onTouchEvent(pointers(MotionEvent.ACTION_MOVE, 0, 500));
        // The factor must not end at 1.8, and the text size must track it as 400 times the factor.
        assertNotEquals(1.8f, view.factor, 0.01f);
        assertEquals(400f * view.factor, view.textSize, 0.01f);
    }

    /**
     * Builds one event holding a pointer per x value, with ids from 0 and every y at 100.
     */
    private static MotionEvent pointers(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveWritesThePngAndOpensIt() {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Fixing the next inserted row id at 1 makes the image URI known in advance, and the
        // registered stream captures the written bytes.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, png);
        tap(activity.saveLayout);
        // The first insert's values hold the display name and the relative folder.
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("000.png", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Pictures/Spirograph", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Decoding the captured bytes shows that a full PNG of the view's size was written.
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getHeight(), saved.getHeight());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(uri, opened.getData());
        // The viewer is opened on the new URI with read permission granted.
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void saveWithoutAnImageRowFails() {
        // Registering NoRows as the media store makes insert return null, so saving reports a
        // failure toast and opens nothing.
        Robolectric.setupContentProvider(NoRows.class, MediaStore.AUTHORITY);
        tap(activity.saveLayout);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image not saved"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A media store that creates no rows. */
    public static class NoRows extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        tap(activity.abbreviationLayout);
        assertEquals(SpiroAbb.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backSendsTheTaskToTheBackground() {
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
