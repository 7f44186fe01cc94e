package cache2;

/**
 * Generic interface over T and R whose single method get returns an Object.
 */
public interface Provider<T, R> {
    Object get();
}
