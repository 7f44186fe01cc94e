package app.contact.functional;

/** Tests one value (a predicate that may throw). */
public interface DialogDismissHandler<T> extends io.reactivex.functions.Predicate<T> {
    boolean test(T t) throws Exception;
}
