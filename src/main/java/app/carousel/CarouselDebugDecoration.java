/*
 * Draws one straight debug line per entry in keylines over a RecyclerView whose layout manager is
 * a CarouselLayoutManager. The constructor sets up the paint and an empty list. On every pass,
 * onDraw reads the layout manager's orientation helper to pick where each line starts and ends, so
 * nothing appears until keylines is replaced from outside.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.valrolio.spirograph.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by every line drawn; onDraw resets its width and color on each pass.
     */
    public final Paint paint;
    /**
     * Starts as an unmodifiable empty list, so onDraw draws nothing until another list is
     * assigned; each element is cast to Keyline.
     */
    public List keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // This width lasts only until the first onDraw, which replaces it with the keyline width
        // dimension.
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        float startX;
        float startY;
        float stopX;
        float stopY;
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator it = this.keylines.iterator();
        while (it.hasNext()) {
            Keyline keyline = (Keyline) it.next();
            // Throws NullPointerException for a null element, which ends the draw pass.
            keyline.getClass();
            // Blend between magenta and blue at a fraction of zero.
            float alpha = (Color.alpha(Color.BLUE) * 0.0f) + (Color.alpha(Color.MAGENTA) * 1.0f);
            float red = (Color.red(Color.BLUE) * 0.0f) + (Color.red(Color.MAGENTA) * 1.0f);
            float green = (Color.green(Color.BLUE) * 0.0f) + (Color.green(Color.MAGENTA) * 1.0f);
            float blue = (Color.blue(Color.BLUE) * 0.0f) + (Color.blue(Color.MAGENTA) * 1.0f);
            // Each channel is the blue value times 0 plus the magenta value times 1; alpha, for
            // example, is 255 * 0 + 255 * 1 = 255, so the paint ends up opaque magenta.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // If isHorizontal(), a vertical line is drawn at x=0 from the parent top to the bottom.
            // Otherwise a horizontal line is drawn at y=0 from the parent left to the parent
            // right.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentTop();
                CarouselOrientationHelper orientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                int orientationType = orientation.orientation;
                RecyclerView.LayoutManager manager = orientation.layoutManager;
                int bottom;
                // Orientation type 0 takes the full layout manager height. Any other value stops
                // above the bottom padding, so a height of 800 with padding 40 gives a stop of
                // 760.
                switch (orientationType) {
                    case 0:
                        bottom = manager.height;
                        break;
                    default:
                        bottom = manager.height - manager.getPaddingBottom();
                        break;
                }
                stopY = bottom;
                startX = 0.0f;
                stopX = 0.0f;
            } else {
                startY = 0.0f;
                // The line spans the parent's horizontal extent, from the helper's left edge to
                // its right edge.
                startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentLeft();
                stopX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getParentRight();
                stopY = 0.0f;
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }
}
