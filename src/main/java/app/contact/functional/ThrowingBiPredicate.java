/*
 * Two-argument boolean test whose implementations, lambdas included, may throw any checked
 * Exception.
 */
package app.contact.functional;

public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 arg1, T2 arg2) throws java.lang.Exception;
}
