package camera;

import android.hardware.camera2.CameraCaptureSession;

/**
 * A camera2 capture callback that a capture stage forwards its events to.
 */
public abstract class CallbackDelegate extends CameraCaptureSession.CaptureCallback {
}
