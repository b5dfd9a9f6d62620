/*
 * Feeds a list of colour swatches to a RecyclerView, with one item per entry of colors. Each item
 * is inflated from item_color and painted with its colour. ColorViewHolder attaches the click
 * handling, which reads colors and listener back from this adapter.
 */
package app.gesture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrolio.spirograph.R;

import callbacks.CallbackDispatcher;

public final class ColorAdapter extends RecyclerView.Adapter {
    public int[] colors;
    public CallbackDispatcher listener;
    public final Context context;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        int[] colorArray = colors;
        // A null array counts as an empty list, so the view shows nothing until colors is set.
        return colorArray != null ? colorArray.length : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        int color = colors[position];
        holder.swatch.setBackgroundColor(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(this, itemView);
    }
}
