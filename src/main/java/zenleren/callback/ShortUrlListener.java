/*
 * Declares no methods: a marker type with nothing to implement.
 */
package zenleren.callback;

public interface ShortUrlListener {
}
