// Stand-in for CameraX ImageInfo: what is known of one captured image (b = rotation degrees).
package androidx.camera.core;

public interface ImageInfo {
    /** rotation degrees */
    int b();
}
