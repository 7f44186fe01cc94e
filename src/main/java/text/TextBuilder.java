/*
 * Appends to a caller's StringBuilder in place and then shows or returns its whole text, so the
 * builder keeps the added text.
 */
package text;

import android.widget.TextView;

/** String building helpers. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static void appendText(StringBuilder sb, String text, TextView view) {
        view.setText(sb.append(text).toString());
    }

    public static String appendValue(StringBuilder sb, long value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
