package zo;

/**
 * A subscriber that can turn down an item (tryOnNext returns false), so that the upstream need
 * not count it against the requested amount; an RxJava 3 ConditionalSubscriber.
 */
public interface a_2<T> extends io.reactivex.rxjava3.operators.ConditionalSubscriber<T> {
}
