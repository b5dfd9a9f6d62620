/* Stand-in for the Mobile Ads SDK's flag set: g is the second flag of the background load path. */
package q2;

import android.content.Context;

public final class o_2 {
    public static final t_2 g = new t_2(Boolean.FALSE);

    /** Readies the flags for a context; the stand-in's flags are fixed. */
    public static void a(Context context) {
    }
}
