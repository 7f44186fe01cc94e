package do_;

/**
 * Maps one value to another (a function that may throw); usable wherever RxJava 2 takes a
 * Function.
 */
public interface o_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
