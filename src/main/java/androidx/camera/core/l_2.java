/*
 * Adapts a platform ImageReader to the ImageReaderProxy interface, with every public method
 * synchronized on this proxy so calls from different threads run one at a time. Acquired images
 * pass through wrap, which turns a null image into null and otherwise into a k_2 view that
 * forwards size, crop rect and close to the image. Availability callbacks arrive on the main
 * looper's handler and are then posted to the caller's executor.
 */
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

import camera.ImageReaderProxy;

/**
 * The image reader proxy over an android.media.ImageReader: images come out wrapped as k_2
 * (crop rect from the image, rotation 0), and the listener is handed this proxy on its executor.
 */
public final class l_2 implements ImageReaderProxy {
    public final ImageReader a;
    /**
     * The platform reader delivers its callbacks on the main thread through this handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public l_2(ImageReader reader) {
        this.a = reader;
    }

    @Override
    public synchronized k_2 acquireLatestImage() {
        return wrap(a.acquireLatestImage());
    }

    @Override
    public synchronized k_2 acquireNextImage() {
        return wrap(a.acquireNextImage());
    }

    @Override
    public synchronized void close() {
        a.close();
    }

    @Override
    public synchronized void setOnImageAvailableListener(final OnImageAvailableListener listener, final Executor executor) {
        a.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Hands over this proxy, not the raw reader, so the listener acquires
                        // images through wrap.
                        listener.onImageAvailable(l_2.this);
                    }
                });
            }
        }, handler);
    }

    @Override
    public synchronized int getMaxImages() {
        return a.getMaxImages();
    }

    @Override
    public synchronized Surface getSurface() {
        return a.getSurface();
    }

    /** Drops the listener, so no more images are announced. */
    @Override
    public synchronized void clear() {
        a.setOnImageAvailableListener(null, null);
    }

    private static k_2 wrap(final Image image) {
        // The platform reader returns null when no image is ready, and callers get null back in
        // that case.
        if (image == null) {
            return null;
        }
        // Built once for each wrapped image, so every H() call on that wrapper returns the same
        // object.
        final ImageInfo info = new ImageInfo() {
            @Override
            public int b() {
                return 0;
            }
        };
        return new k_2() {
            @Override
            public Rect C() {
                return image.getCropRect();
            }

            @Override
            public ImageInfo H() {
                return info;
            }

            @Override
            public void close() {
                // Closing the wrapper closes the platform image, which gives its slot back to the
                // reader.
                image.close();
            }

            @Override
            public int getWidth() {
                return image.getWidth();
            }

            @Override
            public int getHeight() {
                return image.getHeight();
            }
        };
    }
}
