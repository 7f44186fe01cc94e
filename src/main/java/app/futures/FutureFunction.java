package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** The next asynchronous step: turns the result of one future into another future. */
public interface FutureFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
