/*
 * Turns a tap on a swatch into the drawing colour. It looks up the tapped position, takes that
 * entry of the adapter's colors and passes it to the SpirographView reached through the picker's
 * listener chain.
 */
package app.gesture;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrolio.spirograph.ColorPickerView;
import com.valrolio.spirograph.SpirographView;

import callbacks.CallbackDispatcher;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorViewHolder holder;

    public ColorClickListener(ColorViewHolder colorViewHolder) {
        this.holder = colorViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView = holder.ownerRecyclerView;
        // A holder with no RecyclerView yields -1, the same value as an unknown position, and in
        // either case the tap is ignored.
        int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(holder);
        if (position != -1) {
            ColorAdapter adapter = holder.adapter;
            CallbackDispatcher pickerBinding = adapter.listener;
            if (pickerBinding != null) {
                final int color = adapter.colors[position];
                final ColorPickerView colorPickerView = (ColorPickerView) pickerBinding.target;
                OnColorSelectedListener listener = colorPickerView.onColorSelectedListener;
                if (listener != null) {
                    final ConsentHandler consentHandler = (ConsentHandler) listener;
                    SpirographView spirographView = consentHandler.activity.spirographView;
                    spirographView.color = color;
                    // The view is switched to mode 1 along with the new colour, and invalidate
                    // then redraws it.
                    spirographView.mode = 1;
                    spirographView.invalidate();
                }
            }
        }
    }
}
