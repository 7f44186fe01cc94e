/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it ends, even by throwing, the next queued task starts. The active field
 * holds the wrapper that was handed to the delegate, or null when the queue is idle.
 */
package app.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;
    public Runnable active;

    public SerialExecutor(final Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized void execute(final Runnable r) {
        tasks.offer(new Runnable() {
            @Override
            public final void run() {
                final SerialExecutor this0 = SerialExecutor.this;
                try {
                    r.run();
                } finally {
                    // Runs in finally so that an exception in one task does not stall the queue.
                    this0.scheduleNext();
                }
            }
        });
        // Starts the queue only when it is idle. Otherwise the running task's wrapper picks up the
        // new one when it finishes.
        if (active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
