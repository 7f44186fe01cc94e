// Stand-in for CameraX ImageCaptureException: why a capture failed (a = error code).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public final int a;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.a = imageCaptureError;
    }

    public int getImageCaptureError() {
        return a;
    }
}
