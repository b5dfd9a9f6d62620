/* Stand-in for the consent SDK's load timeout (kind 13): a form whose page has not loaded fails. */
package androidx.activity;

import t2.i_2;

public final class j_2 implements Runnable {
    public final int kind;
    public final t2.j_2 form;

    public j_2(int kind, t2.j_2 form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void run() {
        i_2 listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.b.a(new d.k_2(2, "Web view timed out."));
        }
    }
}
