// Stand-in for CameraX ImageProxy in its shortened form (C = crop rect, H = image info).
package androidx.camera.core;

import android.graphics.Rect;

public interface k_2 extends ImageProxy {
    /** the crop rectangle */
    Rect C();

    /** the image info */
    ImageInfo H();
}
