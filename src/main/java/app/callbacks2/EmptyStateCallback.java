package app.callbacks2;

import camera.ImageReaderProxy;

/**
 * Declares no fields or methods of its own.
 */
public final class EmptyStateCallback implements ImageReaderProxy.OnImageAvailableListener {
    /** Nothing is done with the reader's images. */
    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
    }
}
