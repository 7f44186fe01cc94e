package camera;

import android.util.Size;

/**
 * What a surface request asks for: the resolution of the surface and the camera asking.
 */
public final class SurfaceRequestInfo {

    public final Size resolution;
    public final String cameraId;

    public SurfaceRequestInfo(Size resolution, String cameraId) {
        this.resolution = resolution;
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "SurfaceRequestInfo{resolution=" + resolution + ", cameraId=" + cameraId + "}";
    }
}
