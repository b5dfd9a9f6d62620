/*
 * Copies the switch state into both the activity's and the view's showDtag flags, then redraws so
 * the view uses the new value.
 */
package app.gesture;

import android.widget.CompoundButton;

import com.valrolio.spirograph.Spirograph;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Spirograph spirograph;

    public ToggleListener(Spirograph spirograph) {
        this.spirograph = spirograph;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        spirograph.showDtag = isChecked;
        spirograph.spirographView.showDtag = spirograph.showDtag;
        spirograph.spirographView.invalidate();

    }
}
