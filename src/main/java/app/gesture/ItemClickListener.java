/*
 * Handles list taps by kind. Kind 0 is the font dialog: the tapped entry becomes the shared
 * default typeface, then the view redraws and the dialog closes. Any other kind copies the tapped
 * symbol into the shared edit text.
 */
package app.gesture;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.spirograph.Spirograph;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Spirograph spirograph;

    public ItemClickListener(Spirograph spirograph, int kind) {
        this.kind = kind;
        this.spirograph = spirograph;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                TypefaceEntry entry = (TypefaceEntry) parent.getItemAtPosition(position);
                if (entry != null) {
                    Spirograph.defaultTypeface = entry.typeface;
                    spirograph.spirographView.invalidate();
                    spirograph.dialog.dismiss();
                }

                break;
            default:
                // position indexes spirograph.symbols, which must be the same array the symbol
                // list's adapter was built from.
                String sym = spirograph.symbols[position];
                Spirograph.editText.setText(sym);
                break;
        }
    }
}
