/*
 * Stand-in for ShareCompat's intent builder: a is the context, b the intent, c the chooser title,
 * d, e and f the to, cc and bcc lists, g the streams.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;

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

    /** Adds the addresses after those already in the intent's extra. */
    public void a(String extra, ArrayList addresses) {
        Intent intent = (Intent) b;
        String[] current = intent.getStringArrayExtra(extra);
        ArrayList<String> all = new ArrayList<>(current == null ? Arrays.asList() : Arrays.asList(current));
        all.addAll(addresses);
        intent.putExtra(extra, all.toArray(new String[0]));
    }
}
