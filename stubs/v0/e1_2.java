/* Stand-in for recyclerview's ViewHolder: a is the item view, r the list that holds it. */
package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class e1_2 {
    public final View a;
    public RecyclerView r;

    public e1_2(View itemView) {
        this.a = itemView;
    }
}
