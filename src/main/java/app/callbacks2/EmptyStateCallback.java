package app.callbacks2;

import camera.ImageReaderProxy;

/**
 * Declares no fields or methods of its own.
 */
public final class EmptyStateCallback implements ImageReaderProxy.OnImageAvailableListener {
}
