/*
 * Filters text being inserted into a text field. It walks the inserted range one code point at a
 * time, so a surrogate pair is judged as a whole, and removes code points in fixed emoji-related
 * ranges. It can then trim what remains to fit a length cap. containsEmoji applies the same range
 * test to a whole text.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji. With maxLength > 0 it also keeps the text at most that many
 * characters. onEmoji, when given, runs each time an emoji was dropped (to tell the user).
 */
public final class EmojiInputFilter implements InputFilter {
    public final int maxLength;
    public final Runnable onEmoji;

    public EmojiInputFilter() {
        this(0, null);
    }

    public EmojiInputFilter(int maxLength, Runnable onEmoji) {
        this.maxLength = maxLength;
        this.onEmoji = onEmoji;
    }

    /**
     * Besides the pictograph and symbol blocks, the test also matches the zero-width joiner, the
     * combining keycap mark and the variation selectors. This means the glue pieces of composed
     * emoji are removed too.
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3
                || (codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF);
    }

    public static boolean containsEmoji(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            if (isEmoji(cp)) {
                dropped = true;
            } else {
                kept.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        if (dropped && onEmoji != null) {
            onEmoji.run();
        }
        if (maxLength > 0) {
            // Room is the cap minus the text that survives the edit, which is the dest length less
            // the span being replaced. Example: cap 10, dest of 8 with 2 selected being replaced
            // leaves 6, so room is 4 and a 6-character insert is cut to 4; room 0 or less rejects
            // the insert.
            int room = maxLength - (dest.length() - (dend - dstart));
            if (room <= 0) {
                return "";
            }
            if (kept.length() > room) {
                kept.setLength(room);
            }
        }
        // Returning null makes the framework accept the source unchanged, spans included. That is
        // done only when nothing was dropped and nothing was cut.
        if (!dropped && (maxLength <= 0 || kept.length() == end - start)) {
            return null;
        }
        return kept.toString();
    }
}
