/*
 * Abstraction over an image reader. Callers can acquire the latest or the next image, read the
 * maximum image count and the surface, and register an availability listener that runs on a given
 * executor. The reader can also be cleared or closed.
 */
package camera;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {

    androidx.camera.core.k_2 acquireLatestImage();

    androidx.camera.core.k_2 acquireNextImage();

    void close();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    int getMaxImages();

    Surface getSurface();

    void clear();

    /**
     * Called with the reader that has an image ready, on the executor passed in at registration.
     */
    interface OnImageAvailableListener {

        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
