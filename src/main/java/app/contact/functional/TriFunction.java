/*
 * Declares three argument types and a result type, but no method.
 */
package app.contact.functional;

public interface TriFunction<T1, T2, T3, R> {
}
