package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a ViewModel factory, looked up by typed key (get). */
public abstract class CreationExtras {
    /** The stored values by key. */
    public final Map<Key<?>, Object> map = new LinkedHashMap<>();

    /** The value stored under key, or null. */
    public abstract <T> T get(Key<T> key);

    /** A typed key of the extras. */
    public interface Key<T> {
    }
}
