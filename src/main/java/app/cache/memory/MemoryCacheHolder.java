/*
 * Holds one LruMemoryCache, created when the holder is constructed.
 */
package app.cache.memory;

public final class MemoryCacheHolder<T> {
    public LruMemoryCache cache = new LruMemoryCache();
}
