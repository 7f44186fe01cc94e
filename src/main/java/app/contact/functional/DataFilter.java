package app.contact.functional;

/** Tests one value (a predicate that may throw). */
public interface DataFilter<T> {
    boolean test(T t) throws Exception;
}
