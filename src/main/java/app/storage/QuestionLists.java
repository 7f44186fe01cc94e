package app.storage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Null-safe views of stored question lists. */
public final class QuestionLists {
    private QuestionLists() {
    }

    /** The items in order, without null entries; empty for a null list. */
    public static <T> List<T> unfold(Collection<? extends T> items) {
        List<T> out = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    out.add(item);
                }
            }
        }
        return out;
    }
}
