package app.callbacks2;

/**
 * {@link camera.SurfaceRequestCallback} implementation that declares no members of its own.
 */
public final class ImageCaptureDefaults implements camera.SurfaceRequestCallback {
}
