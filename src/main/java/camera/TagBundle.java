/*
 * Wraps a string-keyed map of tags, either a one-tag bundle from create or the shared empty
 * bundle, with lookup, a read-only key view and equality decided by the map's contents.
 */
package camera;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tags attached to a capture request and carried to the images it produces, by key.
 */
public class TagBundle {

    private static final TagBundle EMPTY = new TagBundle(new HashMap<String, Object>());

    public final Map<String, Object> tags;

    public TagBundle(Map<String, Object> source) {
        // The map is kept as given, not copied, so later changes by the caller show through this
        // bundle.
        this.tags = source;
    }

    public static TagBundle emptyBundle() {
        return EMPTY;
    }

    /** A bundle holding one tag. */
    public static TagBundle create(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return new TagBundle(map);
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    public Set<String> listKeys() {
        return Collections.unmodifiableSet(tags.keySet());
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both maps hold the same key-value pairs, whatever map class each uses.
        return o instanceof TagBundle && tags.equals(((TagBundle) o).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "TagBundle" + tags;
    }
}
