package app.support;

import java.util.List;

/** The value part of an option entry ("A=text" gives "text" for skip 2). */
public final class EntryText {
    private EntryText() {
    }

    public static String textAt(List entries, int index, int skip) {
        return entries.get(index).toString().substring(skip);
    }
}
