package preview;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

/** The surface request a preview is serving and the surface it will hand to it. */
public final class SurfaceRequestTracker {
    public SurfaceRequest surfaceRequest;
    public Surface pendingSurface;

    public SurfaceRequestTracker() {
    }
}
