/*
 * Writes surrounding text and a selection pair into an EditorInfo's extras under the keys AndroidX
 * EditorInfoCompat uses, creating the extras Bundle first if it is absent.
 */
package j1;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public final class c_2 {
    public static void a(EditorInfo editorInfo, CharSequence text, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Null text is stored as null; non-null text is copied into a SpannableStringBuilder, and
        // i and i2 become the selection head and end.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text != null ? new SpannableStringBuilder(text) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    public static final String[] a = new String[0];
}
