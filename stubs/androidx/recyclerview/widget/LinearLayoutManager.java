/* Stand-in for recyclerview's LinearLayoutManager: orientation 0 is horizontal. */
package androidx.recyclerview.widget;

import recycler.LayoutManagerBase;

public class LinearLayoutManager extends LayoutManagerBase {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
