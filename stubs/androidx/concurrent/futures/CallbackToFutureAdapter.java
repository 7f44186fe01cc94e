// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter, in the short member names the
// callers use (b_2 = Resolver with b = attachCompleter, a_2 = Completer with a = set): turns a
// callback into a ListenableFuture.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** Resolver: hands the completer to the callback code; returns a label for debugging. */
    public interface b_2 {
        Object b(a_2 completer) throws Exception;
    }

    /** Resolver, in its long form. */
    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static <T> ListenableFuture<T> getFuture(final Resolver<T> resolver) {
        return getFuture(new b_2() {
            @SuppressWarnings("unchecked")
            @Override
            public Object b(a_2 completer) throws Exception {
                return resolver.attachCompleter(completer);
            }
        });
    }

    public static <T> ListenableFuture<T> getFuture(b_2 resolver) {
        a_2<T> completer = new a_2<>();
        SafeFuture<T> future = new SafeFuture<>();
        completer.future = future;
        try {
            Object tag = resolver.b(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    /** Completer: sets the future's value, its failure or cancels it. */
    public static class Completer<T> {
        Object tag;
        SafeFuture<T> future;

        Completer() {
        }

        public boolean set(T value) {
            return future != null && future.set(value);
        }

        public boolean setException(Throwable t) {
            return future != null && future.setException(t);
        }

        public boolean setCancelled() {
            return future != null && future.cancel(true);
        }
    }

    /** Completer in the short form: a = set, b = setException, c = setCancelled. */
    public static final class a_2<T> extends Completer<T> {
        a_2() {
        }

        public boolean a(T value) {
            return set(value);
        }

        public boolean b(Throwable t) {
            return setException(t);
        }

        public boolean c() {
            return setCancelled();
        }
    }

    static final class SafeFuture<T> implements ListenableFuture<T> {
        private final Object lock = new Object();
        private boolean done;
        private boolean cancelled;
        private T value;
        private Throwable failure;
        private final List<Runnable> listeners = new ArrayList<>();
        private final List<Executor> executors = new ArrayList<>();

        boolean set(T v) {
            return complete(v, null, false);
        }

        boolean setException(Throwable t) {
            return complete(null, t, false);
        }

        private boolean complete(T v, Throwable t, boolean cancel) {
            List<Runnable> toRun;
            List<Executor> toUse;
            synchronized (lock) {
                if (done) {
                    return false;
                }
                done = true;
                value = v;
                failure = t;
                cancelled = cancel;
                lock.notifyAll();
                toRun = new ArrayList<>(listeners);
                toUse = new ArrayList<>(executors);
                listeners.clear();
                executors.clear();
            }
            for (int i = 0; i < toRun.size(); i++) {
                toUse.get(i).execute(toRun.get(i));
            }
            return true;
        }

        /**
         * While the future is pending, a null listener or executor is stored without a check and
         * fails only once complete runs the listeners; the androidx future rejects either null at
         * once with a NullPointerException.
         */
        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (lock) {
                if (!done) {
                    listeners.add(listener);
                    executors.add(executor);
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return complete(null, null, true);
        }

        @Override
        public boolean isCancelled() {
            synchronized (lock) {
                return cancelled;
            }
        }

        @Override
        public boolean isDone() {
            synchronized (lock) {
                return done;
            }
        }

        private T report() throws ExecutionException {
            if (cancelled) {
                throw new CancellationException();
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            synchronized (lock) {
                while (!done) {
                    lock.wait();
                }
                return report();
            }
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            synchronized (lock) {
                while (!done) {
                    long left = deadline - System.nanoTime();
                    if (left <= 0) {
                        throw new TimeoutException();
                    }
                    TimeUnit.NANOSECONDS.timedWait(lock, left);
                }
                return report();
            }
        }
    }
}
