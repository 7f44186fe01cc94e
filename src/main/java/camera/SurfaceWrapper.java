/*
 * DeferrableSurface backed by a surface already known at construction. The future is complete from
 * the start, so provideSurface hands back the same finished future on every call.
 */
package camera;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceWrapper extends DeferrableSurface {

    private final ListenableFuture<Surface> mSurfaceFuture;

    public SurfaceWrapper(Surface surface) {
        // Wrapping the surface in an immediate future means callers waiting on it never block.
        mSurfaceFuture = Futures.immediateFuture(surface);
    }

    protected ListenableFuture<Surface> provideSurface() {
        return mSurfaceFuture;
    }

}
