/*
 * Bridges the platform image-available callback to a proxy-level listener: each notification
 * schedules a DispatchRunnable2 with case 0 on the given executor, which later calls the callback
 * with the proxy.
 */
package app.callbacks2;

import android.media.ImageReader;

import camera.ImageReaderProxy;

import java.util.concurrent.Executor;

/**
 * Dispatches the provided callback on the executor when an image becomes available.
 */
public final class ImageReaderListener implements android.media.ImageReader.OnImageAvailableListener {

    public final ImageReaderProxy owner;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener callback;

    public ImageReaderListener(final ImageReaderProxy owner, final Executor executor,
            final ImageReaderProxy.OnImageAvailableListener callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(final ImageReader ignored) {
        final ImageReaderProxy owner = this.owner;
        owner.getClass();
        final DispatchRunnable2 dispatchRunnable = new DispatchRunnable2(0, owner, callback);
        executor.execute(dispatchRunnable);
    }
}
