package app.picker;

/** A wheel picker of up to three linked option columns. */
public interface OptionPicker {
    /** Receives the selected index of each column (unused columns give 0). */
    interface OnSelectListener {
        void onSelect(int options1, int options2, int options3);
    }
}
