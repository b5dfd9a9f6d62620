package app.gesture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrolio.spirograph.R;

import callbacks.CallbackDispatcher;

import v0.e1_2;
import v0.g0_2;

public final class ColorAdapter extends g0_2 {
    public int[] colors;
    public CallbackDispatcher listener;
    public final Context context;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int a() {
        int[] colorArray = colors;
        return colorArray != null ? colorArray.length : 0;
    }

    @Override
    public final void c(e1_2 viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        int color = colors[position];
        holder.swatch.setBackgroundColor(color);
    }

    @Override
    public final e1_2 d(RecyclerView parent) {
        // Inflated with attachToRoot false so the list, not the inflater, adds the item view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(this, itemView);
    }
}
