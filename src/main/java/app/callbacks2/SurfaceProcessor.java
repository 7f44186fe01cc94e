package app.callbacks2;

import android.view.Surface;

import androidx.camera.core.k_2;
import androidx.core.util.Consumer;

import camera.ImageReaderProxy;

/**
 * A surface whose images are read from an image reader and handed on to a consumer. Closing
 * (DeferredTask) closes the reader, releases the surface and tells the close listener, under lock.
 */
public final class SurfaceProcessor {

    /** Told once the processor has released its reader and surface. */
    public interface CloseListener {
        void onClosed();
    }

    /** Held while an image is processed or the processor is closed. */
    public final Object lock = new Object();
    public boolean closed;
    public final ImageReaderProxy imageReader;
    public final Surface surface;
    public final CloseListener closeListener;
    public final Consumer<k_2> imageConsumer;

    public SurfaceProcessor(ImageReaderProxy imageReader, Surface surface, CloseListener closeListener, Consumer<k_2> imageConsumer) {
        this.imageReader = imageReader;
        this.surface = surface;
        this.closeListener = closeListener;
        this.imageConsumer = imageConsumer;
    }

    /**
     * Takes the next image of the reader and hands it to the consumer; once closed, images are
     * closed at once. The caller holds lock.
     */
    public void processImage(ImageReaderProxy reader) {
        k_2 image;
        try {
            image = reader.acquireNextImage();
        } catch (IllegalStateException e) {
            AppLog.logError("ProcessingSurfaceTextur", "Failed to acquire next image.", e);
            return;
        }
        if (image == null) {
            return;
        }
        if (closed) {
            image.close();
            return;
        }
        imageConsumer.accept(image);
    }
}
