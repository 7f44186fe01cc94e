package preview;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.CancellationException;

/** A surface-view preview: its handler serves the camera's surface requests. */
public final class ViewModelHolder {
    public final SurfaceRequestHandler requestHandler = new SurfaceRequestHandler();

    public ViewModelHolder() {
    }

    /**
     * Hands the preview's surface to the current request once the surface exists at the
     * requested size; a request replaced before that is cancelled.
     */
    public static final class SurfaceRequestHandler implements SurfaceHolder.Callback {
        public SurfaceRequest surfaceRequest;
        public Surface surface;
        public Size currentSize;
        public boolean surfaceProvided;

        public void cancelPending() {
            if (surfaceRequest != null && !surfaceProvided) {
                surfaceRequest.d.setException(new CancellationException("Surface request will not complete."));
            }
            surfaceRequest = null;
        }

        /** Provides the surface when there is a request, a surface and a matching size. */
        public boolean tryToComplete() {
            if (surfaceProvided || surfaceRequest == null || surface == null) {
                return false;
            }
            if (currentSize != null && !currentSize.equals(surfaceRequest.a)) {
                return false;
            }
            surfaceProvided = true;
            surfaceRequest.d.set(surface);
            return true;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surface = holder.getSurface();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surface = holder.getSurface();
            currentSize = new Size(width, height);
            tryToComplete();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (!surfaceProvided) {
                cancelPending();
            }
            surfaceRequest = null;
            surface = null;
            currentSize = null;
            surfaceProvided = false;
        }
    }
}
