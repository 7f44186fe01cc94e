/*
 * Declares four argument types and a result type, but no method.
 */
package app.contact.functional;

public interface QuadFunction<T1, T2, T3, T4, R> {
}
