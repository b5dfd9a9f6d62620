/*
 * Reports parent bounds for keyline drawing. Top and left are always 0, and the right edge is read
 * from the layout manager's width on every call, so it follows relayouts.
 */
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

/** Gives the parent bounds that a carousel's keylines are drawn across. */
public final class CarouselOrientationHelper {
    public final int orientation;
    public final RecyclerView.LayoutManager layoutManager;

    public CarouselOrientationHelper(int orientation, RecyclerView.LayoutManager layoutManager) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    public int getParentTop() {
        return 0;
    }

    public int getParentLeft() {
        return 0;
    }

    public int getParentRight() {
        return layoutManager.width;
    }
}
