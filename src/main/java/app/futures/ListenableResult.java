package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** A future whose completion can be listened to. */
public interface ListenableResult<V> extends ListenableFuture<V> {

    /** addListener with the executor first, as the camera code calls it. */
    default void addListener(Executor executor, Runnable listener) {
        addListener(listener, executor);
    }
}
