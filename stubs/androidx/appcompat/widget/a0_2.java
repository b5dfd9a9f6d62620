/* Stand-in for the consent SDK's form builder: d is the core, e the data of the form to build. */
package androidx.appcompat.widget;

import t2.d_2;
import t2.l_2;

public final class a0_2 {
    public final Object d;
    public l_2 e;

    public a0_2(d_2 core) {
        this.d = core;
    }
}
