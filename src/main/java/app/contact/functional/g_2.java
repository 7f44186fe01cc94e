package app.contact.functional;

/** Receives one value (a consumer that may throw); usable as an RxJava consumer. */
public interface g_2<T> extends io.reactivex.functions.Consumer<T> {
    void accept(T t) throws Exception;
}
