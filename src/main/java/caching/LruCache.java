package caching;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that holds at most a given size of items and drops the least recently used ones
 * first. The map is kept in access order.
 */
public class LruCache<T, Y> {

    public final LinkedHashMap<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    private final int initialMaxSize;
    private int maxSize;
    private int currentSize;

    public LruCache(int size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /** Size of one item; every item counts one unless overridden. */
    protected int getSize(Y item) {
        return 1;
    }

    /** Called after an item was evicted to make room. */
    protected void onItemEvicted(T key, Y item) {
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        maxSize = Math.round(initialMaxSize * multiplier);
        evict();
    }

    public synchronized int getMaxSize() {
        return maxSize;
    }

    public synchronized int getCurrentSize() {
        return currentSize;
    }

    public synchronized boolean contains(T key) {
        return map.containsKey(key);
    }

    public synchronized Y get(T key) {
        return map.get(key);
    }

    /**
     * Stores the item and returns the one it replaced. An item as big as the whole cache is not
     * stored (it is handed to onItemEvicted at once).
     */
    public synchronized Y put(T key, Y item) {
        int itemSize = getSize(item);
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        Y previous = map.put(key, item);
        if (item != null) {
            currentSize += itemSize;
        }
        if (previous != null) {
            currentSize -= getSize(previous);
        }
        evict();
        return previous;
    }

    public synchronized Y remove(T key) {
        Y value = map.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    public synchronized void clearMemory() {
        trimToSize(0);
    }

    protected synchronized void trimToSize(int size) {
        while (currentSize > size && !map.isEmpty()) {
            Map.Entry<T, Y> last = map.entrySet().iterator().next();
            Y toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            T key = last.getKey();
            map.remove(key);
            onItemEvicted(key, toRemove);
        }
    }

    private void evict() {
        trimToSize(maxSize);
    }
}
