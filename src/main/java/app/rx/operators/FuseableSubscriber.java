/*
 * Base class for conditional operators: it registers itself as the subscription of a
 * ConditionalSubscriber downstream, so request and cancel pass straight to upstream. Terminal
 * signals reach downstream at most once, because done turns a repeated onComplete into a no-op and
 * sends a repeated onError to RxJavaPlugins. clear and isEmpty delegate to the upstream's queue
 * view, and offer always throws. Item handling, poll and requestFusion are left to subclasses.
 */
package app.rx.operators;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public abstract class FuseableSubscriber<T, R> implements io.reactivex.rxjava3.operators.ConditionalSubscriber<T>, io.reactivex.rxjava3.operators.QueueSubscription<R> {
    public final io.reactivex.rxjava3.operators.ConditionalSubscriber<? super R> downstream;
    public io.reactivex.rxjava3.operators.QueueSubscription<T> queue;
    public Subscription upstream;
    /**
     * Set before the downstream terminal call, so a signal arriving during or after that call is
     * dropped or rerouted instead of reaching downstream twice.
     */
    public boolean done;

    public FuseableSubscriber(io.reactivex.rxjava3.operators.ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }

        done = true;

        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }

        done = true;

        downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            if (upstream instanceof io.reactivex.rxjava3.operators.QueueSubscription) {
                // Stored before downstream.onSubscribe, which may already call clear or isEmpty.
                // Without a QueueSubscription upstream, queue stays null.
                queue = ((io.reactivex.rxjava3.operators.QueueSubscription<T>) upstream);
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        // Requires onSubscribe to have run first, because upstream is null until then; request
        // below has the same requirement.
        upstream.cancel();
    }

    @Override
    public final void clear() {
        // queue is null unless upstream was a QueueSubscription, so clear and isEmpty are
        // meaningful only with a queue-capable upstream.
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R item) {
        // Items flow out of this view through poll, never into it, so every call throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void request(long count) {
        upstream.request(count);
    }
}
