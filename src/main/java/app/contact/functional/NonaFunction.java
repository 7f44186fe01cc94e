/*
 * Declares nine argument types and a result type, but no method.
 */
package app.contact.functional;

public interface NonaFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
}
