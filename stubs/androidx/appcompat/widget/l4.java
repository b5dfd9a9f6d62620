/*
 * Stand-in for two merged library classes. As ShareCompat's intent builder: a is the context, b
 * the intent, c the chooser title, d, e and f the to, cc and bcc lists, g the streams. As the
 * consent SDK's form component: e gives the form for the data.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

import t2.d_2;
import t2.e0_2;
import t2.j_2;
import t2.l_2;

public final class l4 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public l4(Context context, int kind) {
        this.a = context;
        this.b = new Intent(Intent.ACTION_SEND);
    }

    public l4(d_2 core, l_2 data) {
        this.a = core;
        this.e = new e0_2(() -> new j_2(core, data));
    }

    /** Adds the addresses after those already in the intent's extra. */
    public void a(String extra, ArrayList addresses) {
        Intent intent = (Intent) b;
        String[] current = intent.getStringArrayExtra(extra);
        ArrayList<String> all = new ArrayList<>(current == null ? Arrays.asList() : Arrays.asList(current));
        all.addAll(addresses);
        intent.putExtra(extra, all.toArray(new String[0]));
    }
}
