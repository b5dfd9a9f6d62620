/* Stand-in for the Mobile Ads SDK's flag set: the second flag of the background load path. */
package ads;

import android.content.Context;

public final class FlagSet {
    public static final Flag BACKGROUND_LOAD_ENABLED = new Flag(Boolean.FALSE);

    /** Readies the flags for a context; the stand-in's flags are fixed. */
    public static void initialize(Context context) {
    }
}
