// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5+, not packageable here):
// extra values handed to a ViewModel factory, by key.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    protected final Map<Key<?>, Object> map = new LinkedHashMap<>();

    /** A key of an extra value. */
    public interface Key<T> {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }

    /** The empty extras, as Kotlin callers name them (CreationExtras.Empty). */
    public static final Empty Empty = new Empty();

    /** No extras. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = CreationExtras.Empty;

        private Empty() {
        }
    }
}
