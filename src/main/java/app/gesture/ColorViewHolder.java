package app.gesture;

import android.view.View;
import android.widget.ImageView;

import com.valrolio.spirograph.R;

import v0.e1_2;

public final class ColorViewHolder extends e1_2 {
    public final ColorAdapter adapter;
    public final ImageView swatch;

    public ColorViewHolder(ColorAdapter colorAdapter, View view) {
        super(view);
        this.adapter = colorAdapter;
        this.swatch = (ImageView) view.findViewById(R.id.colorImageView);
        // The listener is attached once, when the holder is created. Rebinding only repaints the
        // swatch.
        view.setOnClickListener(new ColorClickListener(this));
    }
}
