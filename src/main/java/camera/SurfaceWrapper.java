package camera;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceWrapper extends DeferrableSurface {

    public SurfaceWrapper(Surface surface) {
    }

}
