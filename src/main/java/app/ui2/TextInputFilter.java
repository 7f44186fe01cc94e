package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

public final class TextInputFilter implements InputFilter {

    // Keeps the replaced text when the edit would leave an invalid amount; otherwise accepts the input.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would look after the edit; an empty source, as in a deletion, is
        // always accepted.
        if (start == end || AmountValidator.isValidAmount(
                "" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length()))) {
            return null;
        }
        // Returning the replaced text undoes the edit.
        return dest.subSequence(dstart, dend);
    }
}
