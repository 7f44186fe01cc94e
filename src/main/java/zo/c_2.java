package zo;

/**
 * A subscription that is also a queue, so that fused operators can poll items from it directly;
 * an RxJava 3 QueueSubscription.
 */
public interface c_2<T> extends io.reactivex.rxjava3.operators.QueueSubscription<T> {
}
