/*
 * A SeekBar with a custom thumb that keeps its own change listener installed and stores listeners
 * set by callers in a field instead.
 */
package com.valrolio.spirograph;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.gesture.SeekBarListener;

public class CustomSeekBar extends AppCompatSeekBar {
    public SeekBar.OnSeekBarChangeListener seekBarListener;

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setThumb(getResources().getDrawable(R.drawable.custom_thumb_drawable));
        // Calls the superclass setter directly, because the override below does not install
        // anything on the bar.
        super.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        // Only records the listener; the internal SeekBarListener remains the one the bar calls.
        this.seekBarListener = onSeekBarChangeListener;
    }
}
