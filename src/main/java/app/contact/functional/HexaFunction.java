/*
 * Declares six argument types and a result type, but no method.
 */
package app.contact.functional;

public interface HexaFunction<T1, T2, T3, T4, T5, T6, R> {
}
