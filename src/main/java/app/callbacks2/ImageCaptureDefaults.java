package app.callbacks2;

/**
 * {@link camera.SurfaceRequestCallback} implementation that declares no members of its own.
 */
public final class ImageCaptureDefaults implements camera.SurfaceRequestCallback {
    /** The default: a surface request is left unanswered. */
    @Override
    public void onRequest(camera.SurfaceRequestInfo request) {
    }

    /** The default keeps no resolution. */
    @Override
    public void setResolution(android.util.Size resolution) {
    }

    /** The default keeps no output surface. */
    @Override
    public void setOutputSurface(int surfaceFormat, android.view.Surface surface) {
    }
}
