/*
 * Sends seek bar callbacks either into the spirograph screen or on to a nested listener. For the
 * Spirograph kinds, a progress change pushes the new value into the view and mirrors it in a
 * label. It then rebuilds the tag from the text and both bars and redraws, while touch start and
 * stop do nothing. For the forwarding kind, the target holds an optional inner listener that
 * receives all three callbacks unchanged.
 */
package app.gesture;

import android.view.KeyEvent;
import android.widget.SeekBar;

import com.valrolio.spirograph.CustomSeekBar;
import com.valrolio.spirograph.Spirograph;

/**
 * Kind 0 drives the numbers bar and kind 1 the degree bar, both with a Spirograph as target. Any
 * other kind forwards every callback to the target CustomSeekBar's seekBarListener. A target of
 * the wrong type throws ClassCastException on the first callback.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Typed as KeyEvent.Callback, which both Activity and View implement, so either can be passed;
     * each branch casts it to the type it needs.
     */
    public final KeyEvent.Callback target;
    public final int kind;

    public SeekBarListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        switch (kind) {
            case 0:
                Spirograph spirogr1=(Spirograph) this.target;
                spirogr1.spirographView.setNumbers(progress);
                spirogr1.numbersTextView.setText(String.valueOf(progress));
                // The tag reads both bars again rather than using progress; degree 30, numbers 7
                // and empty text give "[  ]-30-7".
                spirogr1.spirographView.setDtag(String.valueOf("[ " + Spirograph.editText.getText().toString() + " ]-" + spirogr1.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirogr1.numbersSeekBar.getProgress()));
                spirogr1.spirographView.invalidate();
                break;
            case 1:
                Spirograph spirogr2=(Spirograph) this.target;
                // Mirrors kind 0, but sets the view's degree and the degree label from the new
                // progress.
                spirogr2.spirographView.setDegree(progress);
                spirogr2.degreesTextView.setText(String.valueOf(progress));
                spirogr2.spirographView.setDtag(String.valueOf("[ " + Spirograph.editText.getText().toString() + " ]-" + spirogr2.degreeSeekBar.getProgress()) + "-" + String.valueOf(spirogr2.numbersSeekBar.getProgress()));
                spirogr2.spirographView.invalidate();
                break;
            default:
                CustomSeekBar customSeekbar = (CustomSeekBar) this.target;
                // The inner listener is read on every callback rather than kept, so one set or
                // cleared later takes effect at once; when it is null, nothing is forwarded.
                SeekBar.OnSeekBarChangeListener listener = customSeekbar.seekBarListener;
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                // The numbers and degree bars act only on progress changes, not on touch start or
                // stop.
                break;
            case 1:
                break;
            default:
                CustomSeekBar customSeekbar =  (CustomSeekBar) this.target;
                SeekBar.OnSeekBarChangeListener listener = customSeekbar.seekBarListener;
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                CustomSeekBar customSeekbar =  (CustomSeekBar) this.target;
                SeekBar.OnSeekBarChangeListener listener = customSeekbar.seekBarListener;
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
                break;
        }
    }
}
