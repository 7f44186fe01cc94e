package do_;

/**
 * Tests one value (a predicate that may throw); usable wherever RxJava 2 takes a Predicate.
 */
public interface q_2<T> extends io.reactivex.functions.Predicate<T> {
}
