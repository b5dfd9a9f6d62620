/*
 * Pairs a font name with its Typeface. Both fields are final and are set once in the constructor.
 */
package app.gesture;

import android.graphics.Typeface;

public final class TypefaceEntry {
    public final String fontName;
    public final Typeface typeface;

    public TypefaceEntry(String fontName, Typeface typeface) {
        this.fontName = fontName;
        this.typeface = typeface;
    }
}
