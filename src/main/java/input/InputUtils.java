package input;

import android.widget.EditText;

/** Input field helpers. */
public final class InputUtils {
    private InputUtils() {
    }

    /** Length of the trimmed text. */
    public static int textLength(EditText editText) {
        return editText.getText().toString().trim().length();
    }
}
