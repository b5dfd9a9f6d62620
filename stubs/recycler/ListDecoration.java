package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for recyclerview's ItemDecoration. */
public abstract class ListDecoration {
    public abstract void onDraw(Canvas canvas, RecyclerView recyclerView);
}
