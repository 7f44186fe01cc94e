package text;

import android.widget.EditText;

/** EditText and string helpers. */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    /** The trimmed text of the field. */
    public static String getText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
