package app.contact.functional;

/** Receives one value (a consumer that may throw). */
public interface g_2<T> {
    void accept(T t) throws Exception;
}
