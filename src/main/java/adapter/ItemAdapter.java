/*
 * Adapts symbol strings and font entries for list views on the built-in one-line row layout.
 * getView lets the base adapter build or reuse the row, then restyles it only when the item is a
 * TypefaceEntry.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.gesture.TypefaceEntry;

/**
 * Lists symbols as plain rows, and fonts as rows that show each name in its own typeface.
 */
public final class ItemAdapter extends ArrayAdapter<Object> {

    public ItemAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    public ItemAdapter(Context context, ArrayList items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses the row and sets its text from the item's toString.
        TextView row = (TextView) super.getView(position, convertView, parent);
        Object item = getItem(position);
        if (item instanceof TypefaceEntry) {
            TypefaceEntry entry = (TypefaceEntry) item;
            row.setText(entry.fontName);
            row.setTypeface(entry.typeface);
        }
        return row;
    }
}
