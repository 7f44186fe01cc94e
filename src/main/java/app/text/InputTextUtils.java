package app.text;

import android.widget.EditText;

/** Length of the typed text where a Chinese character counts as two. */
public final class InputTextUtils {
    private InputTextUtils() {
    }

    public static int calculateStringLength(EditText editText) {
        String text = editText.getText().toString().trim();
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            length += (c >= 0x4E00 && c <= 0x9FA5) ? 2 : 1;
        }
        return length;
    }
}
