/* Stand-in for material's CarouselLayoutManager: p gives the parent bounds, C0() tells a horizontal carousel. */
package com.google.android.material.carousel;

import app.carousel.CarouselOrientation;
import recycler.LayoutManagerBase;

public class CarouselLayoutManager extends LayoutManagerBase {
    public final boolean horizontal;
    public CarouselOrientation p;

    public CarouselLayoutManager(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean C0() {
        return horizontal;
    }
}
