/*
 * Runs each scheduled task on one thread made by the given factory and returns a handle that
 * cancels that task. Once dispose runs, the flag refuses new tasks and shutdownNow interrupts the
 * running task and drops queued ones.
 */
package cp;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

import reactive.Scheduler;

/** A worker with its own single thread; disposing it shuts the thread down. */
public class ThreadWorker extends Scheduler.Worker {

    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ThreadWorker(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /** Runs the task on this worker's thread; nothing runs once the worker is disposed. */
    @Override
    public Disposable schedule(Runnable run, TimeUnit unit) {
        // After disposal no task is submitted; the caller gets an already disposed handle instead.
        if (disposed) {
            return Disposable.disposed();
        }
        final Future<?> future;
        // A submit racing with dispose can hit the shut-down executor; the rejection is turned
        // into a disposed handle instead of an exception.
        try {
            future = executor.submit(run);
        } catch (RejectedExecutionException ex) {
            return Disposable.disposed();
        }
        return new Disposable() {
            @Override
            public void dispose() {
                // cancel(true) interrupts the task if it is already running on the worker thread.
                future.cancel(true);
            }

            @Override
            public boolean isDisposed() {
                // isDone is also true after the task finishes normally or throws, not only after
                // cancel.
                return future.isDone();
            }
        };
    }

    @Override
    public void dispose() {
        // Once the flag is set, later dispose calls do nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
