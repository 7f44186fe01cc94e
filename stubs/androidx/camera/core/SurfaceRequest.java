// Stand-in for CameraX SurfaceRequest: a camera's request for a surface of the given resolution
// (a = resolution, d = the future the provided surface completes).
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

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
