/*
 * Base scheduler that runs each task on a new worker from createWorker and wraps it in a
 * ScheduledRunnable. The wrapper disposes that worker once the task finishes, and it is also the
 * returned Disposable; its isDisposed mirrors the worker's state. A task disposed from inside its
 * own run on a ThreadWorker shuts down that worker's executor instead of disposing the worker.
 */
package reactive;

import cp.ThreadWorker;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx3.scheduler.drift-tolerance", 15));
    }


    public abstract Scheduler.Worker createWorker();

    /**
     * Fire-and-forget form of schedule; the returned Disposable is dropped.
     */
    public  void scheduleDirect(Runnable run) {
        schedule(run, TimeUnit.NANOSECONDS);
    }

    public  Disposable schedule(Runnable run, TimeUnit unit) {
        // Each call creates its own worker, and it does so before run is null-checked.
        final Worker w = createWorker();

        Objects.requireNonNull(run, "run is null");

        Scheduler.ScheduledRunnable task = new Scheduler.ScheduledRunnable(run, w);

        // Only the unit is handed to the worker; no delay amount is passed.
        w.schedule(task, unit);

        return task;
    }


    public abstract static class Worker implements Disposable {

        /**
         * Schedules with the nanosecond unit and discards the returned Disposable.
         */
        public void scheduleNow(Runnable run) {
            schedule(run, TimeUnit.NANOSECONDS);

        }

        public abstract Disposable schedule(Runnable run, TimeUnit unit);
    }

    public final static class ScheduledRunnable implements Disposable, Runnable {

        public final Runnable action;
        public final Worker worker;
        /**
         * Thread that is currently executing action, or null when the task is not running; dispose
         * compares it with the calling thread.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                action.run();
            } finally {
                // Disposal in the finally block releases the worker even when action throws.
                // runner is cleared only afterwards, so dispose still sees the running thread and
                // takes the self-dispose branch.
                dispose();
                runner = null;
            }
        }


        @Override
        public boolean isDisposed() {
            // The task reports disposed exactly when its worker does.
            return worker.isDisposed();
        }

        @Override
        public void dispose() {

            // Disposed from within its own run: shut the worker's executor down instead of disposing it.
            if (runner == Thread.currentThread()) {
                Worker w = worker;
                if (w instanceof ThreadWorker) {
                    ThreadWorker threadWorker = (ThreadWorker) w;
                    // The disposed flag makes a repeated self-disposal shut the executor down only
                    // once.
                    if (!threadWorker.disposed) {
                        threadWorker.disposed = true;
                        threadWorker.executor.shutdown();
                    }
                    // A ThreadWorker is not disposed on this path; other worker types fall through
                    // to worker.dispose().
                    return;
                }
            }
            worker.dispose();
        }
    }
}
