package app.contact.functional;

/** Tests one value (a predicate that may throw). */
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Exception;
}
