package app.contact.functional;

/** Receives one value (a consumer that may throw). */
public interface DataConsumer<T> {
    void accept(T t) throws Exception;
}
