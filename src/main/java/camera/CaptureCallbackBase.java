package camera;

/**
 * Callback of one capture request: completed with its result, failed, or cancelled. Every method
 * does nothing unless overridden.
 */
public abstract class CaptureCallbackBase {

    public void onCaptureCompleted(androidx.camera.core.impl.b_2 result) {
    }

    public void onCaptureFailed(Object failure) {
    }

    public void onCaptureCancelled() {
    }
}
