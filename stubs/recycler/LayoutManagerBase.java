/* Stand-in for recyclerview's LayoutManager: the size and padding of its list. */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerBase {
    public RecyclerView recyclerView;
    public int width;
    public int height;

    public int getPaddingBottom() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }
}
