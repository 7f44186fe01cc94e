// Stand-in for PictureSelector 2.x PictureThreadUtils: runs tasks on an I/O pool and hands their
// result to the main thread (c = execute by I/O; SimpleTask = a task with doInBackground/onSuccess).
package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PictureThreadUtils {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PictureThreadUtils() {
    }

    /** Runs the task on the I/O pool. */
    public static <T> void c(final Task<T> task) {
        IO.execute(task);
    }

    public static void cancel(Task<?> task) {
        if (task != null) {
            task.cancel();
        }
    }

    /** A background task: doInBackground off the main thread, then onSuccess/onFail on it. */
    public abstract static class Task<T> implements Runnable {
        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
        }

        public void onCancel() {
        }

        public void cancel() {
            cancelled = true;
        }

        public boolean isCanceled() {
            return cancelled;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            try {
                final T result = doInBackground();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) {
                            onCancel();
                        } else {
                            onSuccess(result);
                        }
                    }
                });
            } catch (final Throwable t) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    /** A task whose failure and cancellation are ignored. */
    public abstract static class SimpleTask<T> extends Task<T> {
    }
}
