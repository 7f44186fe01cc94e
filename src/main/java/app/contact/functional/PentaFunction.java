/*
 * Declares five argument types and a result type, but no method, so no lambda can target it.
 */
package app.contact.functional;

public interface PentaFunction<T1, T2, T3, T4, T5, R> {
}
