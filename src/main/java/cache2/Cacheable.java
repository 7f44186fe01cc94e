package cache2;

/**
 * Generic marker interface with no methods. CacheRequest implements it.
 */
public interface Cacheable<T> {
}
