package app.contact.functional;

/** Maps one value to another (a function that may throw). */
public interface o_2<T, R> {
    R apply(T t) throws Exception;
}
