/*
 * Futures that are done from the moment they are made. Value.get returns the stored value and
 * Failed.get throws, so neither blocks; the shared base runs a listener straight away and reports
 * the future as done and not cancelled.
 */
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already done, with a value (Value) or an error (Failed). Listeners run at
 * once on their executor; it cannot be cancelled.
 */
public abstract class CompletedFuture<V> implements ListenableResult<V> {

    /**
     * Package-private, so subclasses must live in this package, as Value and Failed do.
     */
    CompletedFuture() {
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        // The listener is handed to the executor at once; a RuntimeException from the executor,
        // such as a rejection, is logged and not thrown to the caller.
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            android.util.Log.e("CompletedFuture", "Experienced RuntimeException while attempting to notify " + listener + " on Executor " + executor, e);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public abstract V get() throws ExecutionException;

    @Override
    public final V get(long timeout, TimeUnit unit) throws ExecutionException {
        // The timeout is never used since get returns at once, but a null unit is still refused.
        if (unit == null) {
            throw new NullPointerException();
        }
        return get();
    }

    /** Done with a value. */
    public static final class Value<V> extends CompletedFuture<V> {
        private final V value;

        public Value(V value) {
            this.value = value;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public String toString() {
            return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
        }
    }

    /** Done with an error; get throws it wrapped in an ExecutionException. */
    public static final class Failed<V> extends CompletedFuture<V> {
        private final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public V get() throws ExecutionException {
            // A new ExecutionException around the same cause is thrown on each call.
            throw new ExecutionException(cause);
        }

        @Override
        public String toString() {
            return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
        }
    }
}
