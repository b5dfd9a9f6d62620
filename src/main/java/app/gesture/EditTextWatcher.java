/*
 * Rebuilds the drawing view's tag from the edited text and both seek bars' progress after each
 * edit, then asks the view to redraw.
 */
package app.gesture;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrolio.spirograph.Spirograph;

/**
 * Watches the edit text: each change redraws the view with the new text and refreshes the tag.
 */
public final class EditTextWatcher implements TextWatcher {
    public final Spirograph spirograph;
    public final int kind;

    public EditTextWatcher(Spirograph spirograph, int kind) {
        this.spirograph = spirograph;
        this.kind = kind;
    }

    /**
     * Only the finished edit is acted on; the earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * For text "ab", degree 30 and numbers 5, the tag becomes "[ ab ]-30-5".
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Same tag format as the seek bars: "[ text ]-degree-numbers".
        spirograph.spirographView.setDtag("[ " + s + " ]-" + spirograph.degreeSeekBar.getProgress() + "-" + spirograph.numbersSeekBar.getProgress());
        spirograph.spirographView.invalidate();
    }
}
