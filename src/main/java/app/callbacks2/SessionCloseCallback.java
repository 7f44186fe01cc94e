package app.callbacks2;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import camera.CaptureConfigProvider;
import camera.ImageReaderProxy;

public final class SessionCloseCallback implements ImageReaderProxy {
    /**
     * Completer for a Void future. It is public and never assigned within this class.
     */
    public CallbackToFutureAdapter.a_2<Void> completer;

    public final void attach(CaptureConfigProvider captureConfigProvider) {
        // No implementation here; always throws.
        throw null;
    }

    // The reader members below. No image source is ever attached (attach has no body), so no
    // image is queued: the acquire calls answer null as an empty reader does, it holds no images
    // and has no input surface. Closing completes the close completer once.

    public final Object lock = new Object();
    public boolean closed;
    public OnImageAvailableListener listener;
    public Executor executor;

    @Override
    public androidx.camera.core.k_2 acquireLatestImage() {
        return null;
    }

    @Override
    public androidx.camera.core.k_2 acquireNextImage() {
        return null;
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            listener = null;
            executor = null;
        }
        if (completer != null) {
            completer.a(null);
        }
    }

    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        synchronized (lock) {
            this.listener = listener;
            this.executor = executor;
        }
    }

    @Override
    public int getMaxImages() {
        return 0;
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void clear() {
        synchronized (lock) {
            listener = null;
            executor = null;
        }
    }
}
