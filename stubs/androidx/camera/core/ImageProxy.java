// Stand-in for CameraX ImageProxy: an image from the camera, closed after use.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();
}
