// Stand-in for CameraX ImageCapture (shortened name). No camera device exists here: a use case is
// never bound to one, so taking a picture reports "not bound to a valid camera" (error 4) to the
// callback on its executor; no image is ever produced.
// Members callers use: f = capture result checker, g = the capture executor, m = the I/O executor,
// i = AF trigger on capture, k() = flash mode, j() = the capture bundle, n() = take picture,
// n = the default flash mode.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class f_2 extends UseCase {
    /** flash mode: 0 auto, 1 on, 2 off */
    public static int n = 2;

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    public final e_2 f = new e_2();
    public final Executor g;
    public final Executor m;
    public boolean i;
    private int flashMode = n;
    private Object captureBundle;

    public f_2() {
        ExecutorService io = Executors.newSingleThreadExecutor();
        this.g = io;
        this.m = io;
    }

    /** The flash mode. */
    public int k() {
        return flashMode;
    }

    public void setFlashMode(int mode) {
        if (mode != 0 && mode != 1 && mode != 2) {
            throw new IllegalArgumentException("Invalid flash mode: " + mode);
        }
        flashMode = mode;
    }

    public void setCaptureBundle(Object bundle) {
        captureBundle = bundle;
    }

    /** The configured capture bundle, else the given default. */
    @SuppressWarnings("unchecked")
    public <T> T j(T defaultBundle) {
        return captureBundle != null ? (T) captureBundle : defaultBundle;
    }

    /** Takes a picture into the file of the options; reports an error when no camera is bound. */
    public void n(final l_2 options, Executor executor, final k_2 callback) {
        if (a() == null) {
            final ImageCaptureException error = new ImageCaptureException(4, "Not bound to a valid Camera [" + this + "]", null);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.a(error);
                }
            });
            return;
        }
        // A bound camera would deliver its frame here; this host has none to deliver.
        final ImageCaptureException error = new ImageCaptureException(0, "The camera is not available", null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.a(error);
            }
        });
    }

    @Override
    public String toString() {
        return "ImageCapture:" + getClass().getName();
    }

    /** Checks capture results until one passes or the timeout gives the fallback value. */
    public static class e_2 {
        public final Set<Object> a = new HashSet<>();

        public <T> ListenableFuture<T> a(final a_2<T> checker, final long timeoutMs, final T fallback) {
            final CallbackToFutureAdapter.a_2[] holder = new CallbackToFutureAdapter.a_2[1];
            ListenableFuture<T> future = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.b_2() {
                @Override
                public Object b(CallbackToFutureAdapter.a_2 completer) {
                    holder[0] = completer;
                    synchronized (a) {
                        a.add(new Object[]{checker, completer});
                    }
                    return "checkCaptureResult";
                }
            });
            if (timeoutMs > 0) {
                TIMER.schedule(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        holder[0].a(fallback);
                    }
                }, timeoutMs, TimeUnit.MILLISECONDS);
            }
            return future;
        }

        /** Hands one capture result to the waiting checks; a check that answers is completed. */
        @SuppressWarnings("unchecked")
        public void b(androidx.camera.core.impl.b_2 result) {
            synchronized (a) {
                Iterator<Object> it = a.iterator();
                while (it.hasNext()) {
                    Object entry = it.next();
                    if (entry instanceof Object[]) {
                        Object[] pair = (Object[]) entry;
                        Object value = ((a_2) pair[0]).a(result);
                        if (value != null) {
                            ((CallbackToFutureAdapter.a_2) pair[1]).a(value);
                            it.remove();
                        }
                    } else if (entry instanceof androidx.camera.core.j_2 && ((androidx.camera.core.j_2) entry).a(result)) {
                        it.remove();
                    }
                }
            }
        }

        /** Checks one capture result; null means keep waiting. */
        public interface a_2<T> {
            T a(androidx.camera.core.impl.b_2 result);
        }
    }

    /** A take-picture request: d = its callback. */
    public static class g_2 {
        public final j_2 d;

        public g_2(j_2 callback) {
            this.d = callback;
        }
    }

    /** Callback of an in-memory capture. */
    public abstract static class j_2 {
        public void b(androidx.camera.core.k_2 image) {
            image.close();
        }

        public void a(ImageCaptureException exception) {
        }
    }

    /** Callback of a capture saved to a file: a = error. */
    public interface k_2 {
        void a(ImageCaptureException exception);
    }

    /** Output file options: a = the file. */
    public static final class l_2 {
        public final File a;

        public l_2(File file) {
            this.a = file;
        }
    }

    /** State of one capture: a = last result, b = AF triggered, c = AE precapture triggered. */
    public static final class m_2 {
        public androidx.camera.core.impl.b_2 a = new androidx.camera.core.impl.b_2.a_2();
        public boolean b;
        public boolean c;
    }
}
