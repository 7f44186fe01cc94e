/*
 * An Integer-keyed LruCache; since sizeOf keeps its default of 1 per entry, the limit is 2,097,152
 * entries, not bytes.
 */
package app.cache.memory;

import android.util.LruCache;

public final class LruMemoryCache extends LruCache<Integer, Object> {

    @Override
    public final void entryRemoved(boolean evicted, Integer key, Object oldValue, Object newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    public LruMemoryCache() {
        super(2 * 1024 * 1024);
    }
}
