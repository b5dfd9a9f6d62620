/* Stand-in for the consent SDK's presenter: a is the activity the form shows over. */
package t2;

import android.app.Activity;

public final class g_2 {
    public Activity a;
}
