/*
 * Blocks a caller until a Flowable emits its first item, fails or completes. The subscriber is
 * itself a latch with a count of one, and each terminal path calls countDown, so await returns
 * once any of them runs. Afterwards, value holds the item or error holds the failure.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber<T> extends CountDownLatch implements FlowableSubscriber<Object> {
    public Object value;
    /**
     * Set only when an error arrives before any item, so a value and null error pair after await
     * means success. Null for both means the source completed empty.
     */
    public Throwable error;
    public Subscription upstream;

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public void onSubscribe(Subscription upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            // Asks for everything up front, since onNext stops the flow after one item anyway.
            upstream.request(Long.MAX_VALUE);
        }
    }

    // Keeps only the first item, then cancels the upstream and releases the latch
    @Override
    public void onNext(Object item) {
        if (value == null) {
            value = item;
            upstream.cancel();
            countDown();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (value == null) {
            this.error = error;
        } else {
            RxJavaPlugins.onError(error);
        }

        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
