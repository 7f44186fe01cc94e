/*
 * Base class for operators with a plain Subscriber downstream, otherwise the same as the
 * conditional base. It validates a single upstream, keeps the upstream's queue view when one is
 * offered, and passes itself down as the subscription. The done flag guards terminal signals: a
 * repeated completion is ignored and a repeated error goes to RxJavaPlugins. Subclasses provide
 * onNext, poll and requestFusion.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class SubscriberOperator<T, R> implements FlowableSubscriber<T>, io.reactivex.rxjava3.operators.QueueSubscription<R> {
    public final Subscriber<? super R> downstream;
    public io.reactivex.rxjava3.operators.QueueSubscription<T> queue;
    public Subscription upstream;
    public boolean done;

    public SubscriberOperator(Subscriber<? super R> downstream) {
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

        // Flagged before calling downstream, so a reentrant onError or onComplete from inside that
        // call cannot signal a second time.
        done = true;

        downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            if (upstream instanceof io.reactivex.rxjava3.operators.QueueSubscription) {
                // Captured before downstream.onSubscribe runs, since downstream may call clear or
                // isEmpty during it. Otherwise queue stays null.
                queue = ((io.reactivex.rxjava3.operators.QueueSubscription<T>) upstream);
            }

            // Passing this object rather than upstream routes downstream's request, cancel, clear
            // and isEmpty through the methods below.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void clear() {
        // Throws NullPointerException when upstream offered no queue view, since queue was never
        // set.
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void request(long count) {
        upstream.request(count);
    }
}
