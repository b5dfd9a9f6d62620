package app.carousel;

import recycler.LayoutManagerBase;

/** Gives the parent bounds that a carousel's keylines are drawn across. */
public final class CarouselOrientation {
    public final int orientation;
    public final LayoutManagerBase layoutManager;

    public CarouselOrientation(int orientation, LayoutManagerBase layoutManager) {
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
