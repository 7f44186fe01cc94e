/*
 * Receives a surface request, its chosen resolution, and an output surface with its format.
 */
package camera;

import android.util.Size;
import android.view.Surface;

public interface SurfaceRequestCallback {

    void onRequest(SurfaceRequestInfo request);

    void setResolution(Size resolution);

    void setOutputSurface(int surfaceFormat, Surface surface);

}
