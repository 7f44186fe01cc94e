/*
 * Forwards each image-available event to the session's processImage while holding session.lock, so
 * processing cannot overlap DeferredTask's close of that session.
 */
package app.callbacks2;

import camera.ImageReaderProxy;

public final class SessionStateCallback implements ImageReaderProxy.OnImageAvailableListener {
    public final SurfaceProcessor session;

    public SessionStateCallback(SurfaceProcessor session) {
        this.session = session;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
        synchronized (session.lock) {
            session.processImage(reader);
        }
    }
}
