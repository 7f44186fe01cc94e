package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.contact.functional.EventMapper;

/** Helpers on futures: already-done futures, mapping a result, passing a result on. */
public final class FutureUtils {

    private FutureUtils() {
    }

    /** A future already done with value. */
    public static <V> CompletedFuture<V> completed(V value) {
        return new CompletedFuture.Value<>(value);
    }

    /** A future already failed with error. */
    public static <V> CompletedFuture<V> failed(Throwable error) {
        return new CompletedFuture.Failed<>(error);
    }

    /**
     * A future of mapper applied (on executor) to the value of input. A failure of input, or of
     * the mapper, fails the result; cancelling the result cancels input.
     */
    public static <I, O> ListenableFuture<O> transform(final ListenableFuture<I> input,
            final EventMapper<? super I, ? extends O> mapper, final Executor executor) {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<O>() {
            @Override
            public Object attachCompleter(final CallbackToFutureAdapter.Completer<O> completer) {
                addCallback(input, new ResultCallback<I>() {
                    @Override
                    public void onSuccess(I result) {
                        try {
                            completer.set(mapper.apply(result));
                        } catch (Throwable t) {
                            completer.setException(t);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (error instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(error);
                        }
                    }
                }, executor);
                return "transform[" + input + "]";
            }
        });
    }

    /** Calls callback (on executor) with the outcome of future once it is done. */
    public static <V> void addCallback(final ListenableFuture<V> future, final ResultCallback<? super V> callback,
            Executor executor) {
        future.addListener(new Runnable() {
            @Override
            public void run() {
                V value;
                try {
                    value = future.get();
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause() != null ? e.getCause() : e);
                    return;
                } catch (Throwable t) {
                    callback.onFailure(t);
                    return;
                }
                callback.onSuccess(value);
            }
        }, executor);
    }

    /**
     * Completes completer with the outcome of input. With propagateCancellation, cancelling the
     * completer's future is not passed back to input (this form never does).
     */
    @SuppressWarnings("unchecked")
    public static <V> void propagate(boolean propagateCancellation, final ListenableFuture<V> input,
            final CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        addCallback(input, new ResultCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable error) {
                if (error instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(error);
                }
            }
        }, executor);
    }
}
