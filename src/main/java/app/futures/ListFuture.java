/*
 * Combines several futures into one list future. The constructor registers a listener on each
 * input; onFutureDone stores each value by index and counts down remaining, and the first failure,
 * cancellation or last success calls finish. finish completes the future: under the lock it
 * records the outcome once, then releases the latch for get, cancels the inputs on failure or
 * cancellation, and runs the queued listeners.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future of the values of several futures, in their order. It fails as soon as one of them
 * fails (or is cancelled), and succeeds when all have succeeded; an empty list succeeds at once.
 */
public final class ListFuture<V> implements ListenableResult<List<V>> {

    private final List<? extends ListenableFuture<? extends V>> futures;
    private final List<V> values;
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Runnable[]> listeners = new ArrayList<>();
    private int remaining;
    private Throwable error;
    private boolean cancelled;
    private boolean finished;

    public ListFuture(List<? extends ListenableFuture<? extends V>> futures, Executor executor) {
        this.futures = futures;
        // Filled with nulls so set(index) works whatever order the inputs finish in.
        this.values = new ArrayList<>(Collections.<V>nCopies(futures.size(), null));
        this.remaining = futures.size();
        // With no inputs the future finishes at once with an empty list.
        if (remaining == 0) {
            finish(null, false);
            return;
        }
        for (int i = 0; i < futures.size(); i++) {
            final int index = i;
            final ListenableFuture<? extends V> future = futures.get(i);
            future.addListener(new Runnable() {
                @Override
                public void run() {
                    onFutureDone(index, future);
                }
            }, executor);
        }
    }

    private void onFutureDone(int index, ListenableFuture<? extends V> future) {
        V value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // The cause is unwrapped here and wrapped again by result, so get throws one
            // ExecutionException around the input's own error.
            finish(e.getCause() != null ? e.getCause() : e, false);
            return;
        } catch (CancellationException e) {
            finish(null, true);
            return;
        } catch (Throwable t) {
            finish(t, false);
            return;
        }
        // Values arriving after finish are dropped. With three inputs completing as 2, 0, 1,
        // remaining goes 3, 2, 1, 0 and only the last call finishes, with the values in index
        // order.
        boolean last;
        synchronized (this) {
            if (finished) {
                return;
            }
            values.set(index, value);
            last = --remaining == 0;
        }
        if (last) {
            finish(null, false);
        }
    }

    /**
     * The finished flag lets only the first call record an outcome; later calls return at once.
     */
    private void finish(Throwable failure, boolean cancel) {
        List<Runnable[]> toRun;
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
            error = failure;
            cancelled = cancel;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // The latch is released after the outcome is set under the lock, so a waiting get reads
        // it.
        done.countDown();
        if (failure != null || cancel) {
            // Inputs are cancelled without interrupting; their own listeners then reach
            // onFutureDone with a CancellationException, and finish returns at once since this
            // future is already finished.
            for (ListenableFuture<? extends V> future : futures) {
                future.cancel(false);
            }
        }
        for (Runnable[] listener : toRun) {
            listener[0].run();
        }
    }

    @Override
    public void addListener(final Runnable listener, final Executor executor) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                executor.execute(listener);
            }
        };
        // A listener is either queued before finish takes its copy or sees finished and runs here,
        // so none is lost.
        synchronized (this) {
            if (!finished) {
                listeners.add(new Runnable[]{run});
                return;
            }
        }
        run.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (finished) {
                return false;
            }
        }
        finish(null, true);
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return finished;
    }

    @Override
    public List<V> get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public List<V> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized List<V> result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        // A copy is returned, so callers cannot change the stored values.
        return new ArrayList<>(values);
    }
}
