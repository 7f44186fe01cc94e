package preview;

import androidx.camera.core.SurfaceRequest;

/**
 * Keeps the latest transformation info (crop rect and rotation) of the preview's surface request,
 * which the preview uses to map the camera frame onto its view.
 */
public final class SpecSelectListener implements SurfaceRequest.g_2 {
    public volatile SurfaceRequest.f_2 transformationInfo;

    public SpecSelectListener() {
    }

    @Override
    public void a(SurfaceRequest.f_2 info) {
        this.transformationInfo = info;
    }
}
