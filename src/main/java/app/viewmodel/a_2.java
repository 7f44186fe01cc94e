package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a ViewModel factory, looked up by typed key (a). */
public abstract class a_2 {
    /** The stored values by key. */
    public final Map<b_2<?>, Object> a = new LinkedHashMap<>();

    /** The value stored under key, or null. */
    public abstract <T> T a(b_2<T> key);

    /** A typed key of the extras. */
    public interface b_2<T> {
    }
}
