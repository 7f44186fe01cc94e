// Stand-in for the vendor SDK class org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper (no registry serves it).
package org.jaltavia.sdk.vcap;

public class BRTCCameraCaptureWrapper {
    public void stopCapture() {}
    public interface CameraCapturerEventListener {
    }
}
