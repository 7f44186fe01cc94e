/*
 * Declares seven argument types and a result type, but no method.
 */
package app.contact.functional;

public interface HeptaFunction<T1, T2, T3, T4, T5, T6, T7, R> {
}
