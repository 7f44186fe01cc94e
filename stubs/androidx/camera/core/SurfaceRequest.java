// Stand-in for CameraX SurfaceRequest: a camera's request for a surface of the given resolution
// (a = resolution, d = the future the provided surface completes, a(...) = provideSurface).
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.SettableFuture;

public final class SurfaceRequest {
    public final Size a;
    public final SettableFuture<Surface> d = SettableFuture.create();

    public SurfaceRequest(Size resolution) {
        this.a = resolution;
    }

    public Size getResolution() {
        return a;
    }

    /**
     * provideSurface: completes d with the surface. When the request already had a surface or
     * was cancelled, the listener is told so at once on the executor; otherwise it is told the
     * surface was used once e (release) is called.
     */
    public void a(Surface surface, Executor executor, Consumer<Result> listener) {
        if (d.set(surface)) {
            synchronized (this) {
                providedSurface = surface;
                resultExecutor = executor;
                resultListener = listener;
            }
            return;
        }
        final Result result = new Result(d.isCancelled() ? Result.RESULT_REQUEST_CANCELLED
                : Result.RESULT_SURFACE_ALREADY_PROVIDED, surface);
        executor.execute(() -> listener.accept(result));
    }

    /** The provided surface is no longer used: its result listener hears so. */
    public void e() {
        Executor executor;
        Consumer<Result> listener;
        Surface surface;
        synchronized (this) {
            executor = resultExecutor;
            listener = resultListener;
            surface = providedSurface;
            resultExecutor = null;
            resultListener = null;
        }
        if (listener != null) {
            final Result result = new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface);
            executor.execute(() -> listener.accept(result));
        }
    }

    private Surface providedSurface;
    private Executor resultExecutor;
    private Consumer<Result> resultListener;

    /** What became of a provided surface (code) and the surface itself. */
    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_REQUEST_CANCELLED = 1;
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;

        public final int code;
        public final Surface surface;

        public Result(int code, Surface surface) {
            this.code = code;
            this.surface = surface;
        }

        public int getResultCode() {
            return code;
        }

        public Surface getSurface() {
            return surface;
        }
    }

    /** Transformation info (crop rect and rotation) of the requested surface. */
    public static final class f_2 {
        public final android.graphics.Rect a;
        public final int b;

        public f_2(android.graphics.Rect cropRect, int rotationDegrees) {
            this.a = cropRect;
            this.b = rotationDegrees;
        }
    }

    /** Listener of transformation info changes. */
    public interface g_2 {
        void a(f_2 transformationInfo);
    }
}
