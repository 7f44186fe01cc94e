/*
 * Base publisher that routes every subscription through subscribeWith into the subclass's
 * subscribeActual, and adds a blocking helper that returns the first item. A failure inside
 * subscribeActual surfaces only as a NullPointerException. Non-NPE failures are first passed to
 * CommonUtils.throwIfFatal and reported to ErrorHandler.onError, then wrapped.
 */
package reactive;

import app.rx.operators.BlockingSubscriber;
import fp.ErrorHandler;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscribers.StrictSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import app.storage.CommonUtils;

import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class AbstractFlowable<T> implements Publisher<T> {

    public static final int BUFFER_SIZE;
    static {
        // Reads the rx3.buffer-size system property with a default of 128 and raises any lower
        // value to 1, so a setting of 0 or -5 gives 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
    }

    @Override
    public final void subscribe(Subscriber<? super T> s) {
        // FlowableSubscriber instances go in as they are; any other subscriber is null-checked and
        // wrapped in StrictSubscriber.
        if (s instanceof FlowableSubscriber) {
            subscribeWith((FlowableSubscriber<? super T>)s);
        } else {
            Objects.requireNonNull(s, "subscriber is null");
            subscribeWith(new StrictSubscriber<>(s));
        }
    }

    public abstract void subscribeActual(Subscriber<? super T> s);

    public final void subscribeWith(FlowableSubscriber<? super T> s) {
        Objects.requireNonNull(s, "subscriber is null");
        try {
            subscribeActual(s);
        } catch (NullPointerException ex) {
            // An NPE thrown by subscribeActual is rethrown unchanged, with no error reporting.
            throw ex;
        } catch (Throwable ex) {
            // Other throwables go to throwIfFatal first, are then reported, and are finally
            // rethrown as an NPE whose cause is the original.
            CommonUtils.throwIfFatal(ex);
            ErrorHandler.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Subscribes a BlockingSubscriber, waits on the calling thread for its terminal signal, then
     * returns the stored value or throws.
     */
    public final T blockingFirst() {
        BlockingSubscriber<T> s = new BlockingSubscriber<>();
        subscribeWith(s);
        // Wait for a terminal signal unless one has already arrived.
        if (s.getCount() != 0L) {
            try {
                s.await();
            } catch (InterruptedException ex) {
                // On interrupt, the subscriber's upstream field is set to CANCELLED before the old
                // subscription is cancelled; the interrupt is then rethrown through wrapOrThrow.
                Subscription upstream = s.upstream;
                s.upstream = SubscriptionHelper.CANCELLED;
                if (upstream != null) {
                    upstream.cancel();
                }
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        // A received error takes precedence and is rethrown through wrapOrThrow.
        Throwable error = s.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        Object v = s.value;
        if (v != null) {
            return (T) v;
        }
        // Completion without any value, as from an empty source, ends in NoSuchElementException.
        throw new NoSuchElementException();
    }
}
