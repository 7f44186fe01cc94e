package do_;

/**
 * Receives one value (a consumer that may throw); usable wherever RxJava 2 takes a Consumer.
 */
public interface g_2<T> extends io.reactivex.functions.Consumer<T> {
}
