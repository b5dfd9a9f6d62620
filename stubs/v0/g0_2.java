/* Stand-in for recyclerview's Adapter: a() counts, c() binds, d() creates a holder. */
package v0;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public final DataSetObservable observers = new DataSetObservable();

    public abstract int a();

    public abstract void c(e1_2 holder, int position);

    public abstract e1_2 d(RecyclerView parent);
}
