/*
 * Holds one swatch row: the ImageView to paint and a back reference to the adapter. The click
 * listener set up here needs that reference to reach colors and listener.
 */
package app.gesture;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrolio.spirograph.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final ImageView swatch;

    public ColorViewHolder(ColorAdapter colorAdapter, View view) {
        super(view);
        this.adapter = colorAdapter;
        this.swatch = (ImageView) view.findViewById(R.id.colorImageView);
        view.setOnClickListener(new ColorClickListener(this));
    }
}
