/*
 * Reactive Streams subscriber; it redeclares onSubscribe and adds nothing else.
 */
package reactive;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface SafeSubscriber<T> extends Subscriber<T> {

    @Override
    void onSubscribe(Subscription subscription);
}
