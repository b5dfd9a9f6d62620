/* Stand-in for the consent SDK's presenter: activity is the one the form shows over. */
package consent;

import android.app.Activity;

public final class FormPresenter {
    public Activity activity;
}
