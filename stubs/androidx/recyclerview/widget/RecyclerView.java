/* Stand-in for recyclerview's RecyclerView: lays out a holder for every item, in a line. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.LayoutManagerBase;
import v0.e1_2;
import v0.g0_2;

public class RecyclerView extends LinearLayout {
    public LayoutManagerBase layoutManager;
    public g0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManagerBase layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        if (layoutManager instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layoutManager).orientation == 0 ? HORIZONTAL : VERTICAL);
        }
    }

    public LayoutManagerBase getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(g0_2 adapter) {
        this.adapter = adapter;
        adapter.observers.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                bind();
            }
        });
        bind();
    }

    /** Rebuilds a holder for each item. */
    public void bind() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            e1_2 holder = adapter.d(this);
            holder.r = this;
            adapter.c(holder, position);
            addView(holder.a);
        }
    }

    /** The adapter position of a holder, or -1 when it is not in this list. */
    public int F(e1_2 holder) {
        return indexOfChild(holder.a);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (layoutManager != null) {
            layoutManager.width = width;
            layoutManager.height = height;
        }
    }
}
