/* Stand-in for the consent SDK's consent form: a web page shown in a dialog. */
package t2;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    /** The activity the form shows over. */
    public final g_2 b = new g_2();
    public final d_2 c;
    public final l_2 d;
    /** Gives the form's web view. */
    public final o_2 e = new o_2(this);
    public Dialog f;
    public n_2 g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    /** The load listeners, until the page loads or times out. */
    public final AtomicReference<i_2> i = new AtomicReference<>();
    /** The dismiss listener. */
    public final AtomicReference<t3.e_2> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(d_2 core, l_2 data) {
        this.a = core.a;
        this.c = core;
        this.d = data;
        core.g = this;
    }

    /** Stores the user's choice, closes the form and tells the dismiss listener. */
    public void a(int status) {
        c.b.edit().putInt("consent_status", status).apply();
        f.dismiss();
        a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
        t3.e_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.checkConsent();
        }
    }
}
