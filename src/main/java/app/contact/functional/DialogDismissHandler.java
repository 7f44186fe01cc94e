package app.contact.functional;

/** Tests one value (a predicate that may throw). */
public interface DialogDismissHandler<T> {
    boolean test(T t) throws Exception;
}
