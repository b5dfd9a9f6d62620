package app.gesture;

/** Marks the listener that ColorPickerView hands a picked colour to. */
public interface OnColorSelectedListener {
}
