/* Stand-in for material's CarouselLayoutManager: its helper gives the parent bounds. */
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselOrientationHelper;

/**
 * Orientation is fixed at construction and isHorizontal() reads that flag, unlike the library's
 * class, whose orientation can be changed later.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final boolean horizontal;
    public CarouselOrientationHelper orientationHelper;

    public CarouselLayoutManager(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isHorizontal() {
        return horizontal;
    }
}
