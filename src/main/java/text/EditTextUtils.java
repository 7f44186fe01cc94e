/*
 * Builds keys and labels by appending a long to a prefix, and reads an EditText's trimmed text.
 * The prefix-and-number methods give the same result, e.g. ("lesson_", 42) gives "lesson_42", and
 * a null prefix becomes "null".
 */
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
        // A null Editable gives "" instead of a NullPointerException; otherwise outer whitespace
        // is cut, so "  ab " gives "ab".
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public static String getTrimmedText(EditText editText) {
        return getText(editText);
    }

    public static String join(String prefix, long value) {
        return prefix + value;
    }

    public static String nameWithId(String prefix, long id) {
        return prefix + id;
    }

    public static String buildKey(String prefix, long value) {
        return prefix + value;
    }

    /**
     * The separator goes last, so the caller can keep appending to the returned builder.
     */
    public static StringBuilder buildLessonKeyPrefix(String prefix, long value, String separator) {
        return new StringBuilder().append(prefix).append(value).append(separator);
    }
}
