// Stand-in for CameraX DeferrableSurface: a surface given later, counted while in use, with its
// termination future (a = lock, b = closed, c = termination completer, d = termination future,
// e = debug flag, f/g = total and used surface counts).
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static boolean e = false;
    public static final AtomicInteger f = new AtomicInteger(0);
    public static final AtomicInteger g = new AtomicInteger(0);

    public final Object a = new Object();
    public boolean b;
    public CallbackToFutureAdapter.Completer c;
    public final ListenableFuture<Void> d;

    public DeferrableSurface() {
        d = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.b_2() {
            @Override
            public Object b(CallbackToFutureAdapter.a_2 completer) {
                synchronized (a) {
                    c = completer;
                }
                return "DeferrableSurface-termination(" + DeferrableSurface.this + ")";
            }
        });
        f.incrementAndGet();
    }

    /** Logs the surface counts. */
    public void c(int used, int total, String message) {
        if (e) {
            android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
        }
    }

    /** Closes the surface; the termination future completes. */
    @SuppressWarnings("unchecked")
    public final void close() {
        CallbackToFutureAdapter.Completer completer = null;
        synchronized (a) {
            if (!b) {
                b = true;
                completer = c;
                c = null;
            }
        }
        if (completer != null) {
            completer.set(null);
            f.decrementAndGet();
        }
    }

    public ListenableFuture<Void> getTerminationFuture() {
        return d;
    }
}
