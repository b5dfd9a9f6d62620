/* Stand-in for the consent SDK's form loader: a gives the form builder, b the last update's form data. */
package t2;

import java.util.concurrent.atomic.AtomicReference;

import androidx.appcompat.widget.a0_2;

public final class k_2 {
    public final e0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    public k_2(d_2 core) {
        this.a = new e0_2(() -> new a0_2(core));
    }
}
