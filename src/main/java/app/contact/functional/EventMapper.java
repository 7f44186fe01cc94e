package app.contact.functional;

/** Maps one value to another (a function that may throw). */
public interface EventMapper<T, R> {
    R apply(T t) throws Exception;
}
