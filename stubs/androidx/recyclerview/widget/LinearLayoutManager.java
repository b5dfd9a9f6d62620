package androidx.recyclerview.widget;

import recycler.LayoutManagerBase;

/** Stand-in for recyclerview's LinearLayoutManager: orientation 0 is horizontal. */
public class LinearLayoutManager extends LayoutManagerBase {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
