package app.contact.functional;

/** Receives one value (a consumer that may throw); usable wherever RxJava 2 takes a Consumer. */
public interface DataConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
