/*
 * Turns touches on the activity's buttons into changes to the Spirograph activity's fields and
 * views. Every branch swaps a background image on press and on release. On release, a branch opens
 * the symbol panel or the font dialog, starts SpiroAbb for a result, clears the text, redraws,
 * saves a snapshot of the drawing, or steps the degree or numbers bar by one. The four step
 * buttons also post a delayed runnable on press, which release cancels. Each step rebuilds the
 * view's tag from the text and both bars before redrawing. The font dialog and the symbol list
 * pass their taps to ItemClickListener, which reads the dialog and symbols fields set here.
 */
package app.gesture;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.valrolio.spirograph.R;
import com.valrolio.spirograph.SpiroAbb;
import com.valrolio.spirograph.Spirograph;
import com.valrolio.spirograph.SpirographView;

import adapter.ItemAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One listener serves every button of the activity, and kind picks the button. Each button swaps
 * to its pressed image on ACTION_DOWN and back on ACTION_UP. It does its work only on
 * ACTION_UP.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    /**
     * The activity whose fields every branch reads and writes; its layouts, bars, handlers and
     * runnables must already be set before any touch arrives.
     */
    public final Spirograph spirograph;
    /**
     * Fixed at construction and chosen per button, so each button needs its own instance; the
     * switch in onTouch maps it to one branch.
     */
    public final int kind;

    public ButtonTouchListener(Spirograph spirograph, int kind) {
        this.kind = kind;
        this.spirograph = spirograph;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Kinds: 0 symbols, 1 opens SpiroAbb, 2 clears the text, 3 fonts, 4 random, 5 save, 6 and
        // 7 degree down and up, 8 and 9 numbers down and up. Any other value is the symbol panel's
        // close button.
        switch (this.kind) {
            // Each branch returns true for every action, ACTION_DOWN included; returning false
            // there would stop Android from sending the later ACTION_UP, where the work is done.
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Actions other than DOWN and UP, such as MOVE, fail both tests and change
                    // nothing.
                    spirograph.symbolLayout.setBackgroundResource(R.drawable.symbk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.symbolLayout.setBackgroundResource(R.drawable.symb);
                    spirograph.symbolDialogLayout.setVisibility(View.VISIBLE);
                    // The symbols array is reloaded into the shared field on every open;
                    // ItemClickListener's default kind indexes it by the tapped position, so it
                    // must match the adapter built next.
                    spirograph.symbols = spirograph.getResources().getStringArray(R.array.symbols);
                    ItemAdapter itemAdapter = new ItemAdapter(spirograph, spirograph.symbols);
                    spirograph.symbolListView.setAdapter(itemAdapter);
                }
                return true;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.abbreviationLayout.setBackgroundResource(R.drawable.abbk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.abbreviationLayout.setBackgroundResource(R.drawable.abb);
                    // Launched with request code 0, so the result comes back to the Spirograph
                    // activity under that code.
                    spirograph.startActivityForResult(new Intent(this.spirograph.instance, SpiroAbb.class), 0);

                }
                return true;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.clearLayout.setBackgroundResource(R.drawable.clrk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.clearLayout.setBackgroundResource(R.drawable.clr);
                    // editText is a static field of Spirograph, so this clears the one shared text
                    // that every tag string below reads.
                    Spirograph.editText.setText("");
                }
                return true;
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.listFirstLayout.setBackgroundResource(R.drawable.lstfk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.listFirstLayout.setBackgroundResource(R.drawable.lstf);
                    // A new dialog is built on each release and stored in spirograph.dialog, which
                    // ItemClickListener kind 0 dismisses after a font is picked.
                    spirograph.dialog = new Dialog(spirograph.instance);
                    spirograph.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    spirograph.dialog.setContentView(R.layout.dlglstf);
                    // Locks the activity to portrait orientation when the font dialog opens.
                    spirograph.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Drawable background = new ColorDrawable(Color.GRAY);
                    // Alpha 130 out of 255 leaves the gray about 51 percent opaque.
                    background.setAlpha(130);
                    spirograph.dialog.getWindow().setBackgroundDrawable(background);

                    spirograph.listView = spirograph.dialog.findViewById(R.id.lstvfnts);

                    final List<TypefaceEntry> fontList = new ArrayList<>();
                    // Each string in this array is tried as a family name; any name for which
                    // Typeface.create gives null is left out, so the list holds only typefaces
                    // that were created.
                    String[] systemFonts = spirograph.getResources().getStringArray(R.array.system_font_families);

                    for (String fontFamily : systemFonts) {
                        Typeface tf = Typeface.create(fontFamily, Typeface.NORMAL);
                        if (tf != null) {
                            fontList.add(new TypefaceEntry(fontFamily, tf));
                        }
                    }

                    // set the ItemAdapter for the ListView
                    ItemAdapter fontAdapter = new ItemAdapter(spirograph, (ArrayList) fontList);
                    spirograph.listView.setAdapter(fontAdapter);
                    // Kind 0 makes ItemClickListener treat taps as font choices and cast items to
                    // TypefaceEntry, which is what this list holds.
                    spirograph.listView.setOnItemClickListener(new ItemClickListener(spirograph, 0));
                    // This later call replaces the translucent gray background set above, so the
                    // window is transparent when shown.
                    spirograph.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    spirograph.dialog.show();
                }
                return true;
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.randomLayout.setBackgroundResource(R.drawable.randk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {

                    spirograph.randomLayout.setBackgroundResource(R.drawable.rand);
                    // Only the mode and a redraw change here; the text, degree, numbers and zoom
                    // keep their values.
                    spirograph.spirographView.mode = 0;
                    spirograph.spirographView.invalidate();

                }
                return true;
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.saveLayout.setBackgroundResource(R.drawable.todosavek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.saveLayout.setBackgroundResource(R.drawable.todosave);


                    SpirographView view = spirograph.spirographView;
                    // The snapshot takes the view's current width and height in pixels, and
                    // ARGB_8888 keeps an alpha channel for each pixel.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Starts from fully transparent pixels, so any area the view leaves undrawn
                    // stays transparent in the PNG.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    view.draw(canvas);

                    int sdkInt = Build.VERSION.SDK_INT;

                    // Below Q the file is written directly into the app-specific
                    // Pictures/Spirograph folder; from Q on, MediaStore creates the entry instead.
                    if (sdkInt < Build.VERSION_CODES.Q) {
                        // The name comes from initialValue, so a second save with the same value
                        // opens the same file, and FileOutputStream overwrites the earlier image.
                        String fileName = spirograph.initialValue + ".png";
                        File sdPicturesDirectory = new File(spirograph.getExternalFilesDir(
                                Environment.DIRECTORY_PICTURES), "Spirograph");
                        if (!sdPicturesDirectory.exists()) {
                            // mkdirs also creates missing parent folders; its result is ignored,
                            // and the exists check below decides whether to continue.
                            sdPicturesDirectory.mkdirs();
                        }

                        if (sdPicturesDirectory.exists()) {
                            File imageFile = new File(sdPicturesDirectory, fileName);
                            try {
                                FileOutputStream outputStream = new FileOutputStream(imageFile);
                                int quality = 100;
                                // PNG is lossless, so the quality value 100 does not change the
                                // output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
                                outputStream.close();

                                String imgSaved = imageFile.getAbsolutePath();
                                Toast.makeText(spirograph.instance, "Image Saved: " + imgSaved, Toast.LENGTH_LONG).show();

                            } catch (IOException e) {
                                // Any write failure ends here; the toast shows the exception text
                                // and no path.
                                String errMsg = e.toString();
                                Toast.makeText(spirograph.instance, "Image not saved\n" + errMsg, Toast.LENGTH_LONG).show();

                            }

                        } else {
                            String failMsg = "Directory not available.";
                            Toast.makeText(spirograph.instance, failMsg, Toast.LENGTH_LONG).show();
                        }
                    } else if (sdkInt >= Build.VERSION_CODES.Q) {

                        try {
                            ContentResolver resolver = spirograph.getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            // The display name, MIME type and relative path Pictures/Spirograph
                            // describe the new row, and MediaStore places the image in that folder
                            // of shared storage.
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, spirograph.initialValue + ".png");
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Spirograph");
                            // insert can return null; requireNonNull then throws, and the catch
                            // below reports the failure.
                            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            Objects.requireNonNull(fos);
                            fos.close();

                            // after successful save, open it
                            Toast.makeText(spirograph, "Image Saved", Toast.LENGTH_SHORT).show();
                            // Opens the new content URI in a viewer, with a read grant so the
                            // receiving app may read it.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(imageUri, "image/*");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            spirograph.startActivity(intent);

                        } catch (Exception e) {
                            // Any exception in this branch, including a null URI, is reported in a
                            // short toast.
                            Toast.makeText(spirograph, "Image not saved \n" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                return true;
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.degreeDownLayout.setBackgroundResource(R.drawable.dwnk);
                    spirograph.colorsLocked = true;
                    // Holding the button posts degreeDownRunnable to run after 500 ms, and
                    // releasing before then removes it. A short tap therefore only steps once. The
                    // flag is true exactly while the finger is down.
                    spirograph.animHandler.postDelayed(spirograph.degreeDownRunnable, 500);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.degreeDownLayout.setBackgroundResource(R.drawable.dwn);
                    spirograph.colorsLocked = false;
                    spirograph.animHandler.removeCallbacks(spirograph.degreeDownRunnable);


                    // Every release steps down by one, whether it followed a short tap or a long
                    // hold. At progress 0 with a minimum of 0, the value -1 is raised back to 0.
                    int newProgress = spirograph.degreeSeekBar.getProgress() - 1;

                    // getMin exists only from O, so older devices skip this check and pass the
                    // lowered value straight to setProgress.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (newProgress < spirograph.degreeSeekBar.getMin()) {
                            newProgress = spirograph.degreeSeekBar.getMin();
                        }
                    }
                    spirograph.degreeSeekBar.setProgress(newProgress);
                    // The label reads the progress back from the bar after setProgress, not from
                    // newProgress, so it shows the value the bar accepted.
                    spirograph.degreesTextView.setText(String.valueOf(spirograph.degreeSeekBar.getProgress()));
                    // Tag format is "[ text ]-degree-numbers". Text "ab", degree 12 and numbers 5
                    // give "[ ab ]-12-5".
                    spirograph.spirographView.setDtag(String.valueOf("[ " + Spirograph.editText.getText().toString() + " ]-" + spirograph.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.invalidate();
                }
                return true;

            case 7:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.degreeUpLayout.setBackgroundResource(R.drawable.uppk);
                    spirograph.sequenceStarted = true;
                    // Same press-and-hold scheme as degree down, using degreeUpRunnable and
                    // sequenceStarted.
                    spirograph.animHandler.postDelayed(spirograph.degreeUpRunnable, 500);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.degreeUpLayout.setBackgroundResource(R.drawable.upp);
                    spirograph.sequenceStarted = false;
                    spirograph.animHandler.removeCallbacks(spirograph.degreeUpRunnable);
                    // With a max of 100 at progress 100, the sum 101 is clamped back to 100;
                    // getMax needs no version check.
                    int newProgress = spirograph.degreeSeekBar.getProgress() + 1;

                    if (newProgress > spirograph.degreeSeekBar.getMax()) {
                        newProgress = spirograph.degreeSeekBar.getMax();
                    }
                    spirograph.degreeSeekBar.setProgress(newProgress);
                    spirograph.degreesTextView.setText(String.valueOf(spirograph.degreeSeekBar.getProgress()));
                    spirograph.spirographView.setDtag(String.valueOf("[ " + Spirograph.editText.getText().toString() + " ]-" + spirograph.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.invalidate();
                }
                return true;
            case 8:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.numberDownLayout.setBackgroundResource(R.drawable.dwnk);
                    spirograph.autoRunning = true;
                    // Same press-and-hold scheme on handler, using numberDownRunnable and
                    // autoRunning.
                    spirograph.handler.postDelayed(spirograph.numberDownRunnable, 500);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.numberDownLayout.setBackgroundResource(R.drawable.dwn);
                    spirograph.autoRunning = false;
                    spirograph.handler.removeCallbacks(spirograph.numberDownRunnable);

                    // Same step and minimum clamp as degree down, applied to numbersSeekBar and
                    // numbersTextView.
                    int newProgress = spirograph.numbersSeekBar.getProgress() - 1;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (newProgress < spirograph.numbersSeekBar.getMin()) {
                            newProgress = spirograph.numbersSeekBar.getMin();
                        }
                    }
                    spirograph.numbersSeekBar.setProgress(newProgress);
                    spirograph.numbersTextView.setText(String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.setDtag(String.valueOf("[ " + Spirograph.editText.getText().toString() + " ]-" + spirograph.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.invalidate();
                }
                return true;
            case 9:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.numberUpLayout.setBackgroundResource(R.drawable.uppk);
                    spirograph.running = true;
                    // Same scheme, using numberUpRunnable and running.
                    spirograph.handler.postDelayed(spirograph.numberUpRunnable, 500);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.numberUpLayout.setBackgroundResource(R.drawable.upp);
                    spirograph.running = false;
                    spirograph.handler.removeCallbacks(spirograph.numberUpRunnable);
                    // Same clamp to getMax as degree up, applied to the numbers bar.
                    int newProgress = spirograph.numbersSeekBar.getProgress() + 1;

                    if (newProgress > spirograph.numbersSeekBar.getMax()) {
                        newProgress = spirograph.numbersSeekBar.getMax();
                    }
                    spirograph.numbersSeekBar.setProgress(newProgress);
                    spirograph.numbersTextView.setText(String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.setDtag(String.valueOf("[ " + Spirograph.editText.getText().toString() + " ]-" + spirograph.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirograph.numbersSeekBar.getProgress()));
                    spirograph.spirographView.invalidate();
                }
                return true;
            default:
                // Any kind outside 0 to 9 lands here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spirograph.closeLayout.setBackgroundResource(R.drawable.clrk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spirograph.closeLayout.setBackgroundResource(R.drawable.clr);
                    // INVISIBLE hides the panel but keeps its place in the layout; case 0 shows it
                    // again with VISIBLE.
                    spirograph.symbolDialogLayout.setVisibility(View.INVISIBLE);
                }
                return true;
        }
    }
}
