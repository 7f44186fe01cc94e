// Stand-in for the vendor SDK class org.jaltavia.sdk.vcap.BRTCCameraCaptureWrapper (no registry serves it).
package org.jaltavia.sdk.vcap;

public class BRTCCameraCaptureWrapper {
    private boolean capturing;
    private int width;
    private int height;
    private int frameRate;
    /** No camera on this host: records the requested format and marks capture started. */
    public void startCapture(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        capturing = true;
    }
    public boolean isCapturing() { return capturing; }
    public void stopCapture() { capturing = false; }
    public interface CameraCapturerEventListener {
        void onCameraOpening(java.lang.String p0);
        void onFirstFrameAvailable(java.lang.String p0);
        void onCameraOpened(java.lang.String p0);
        void onCameraClosed(java.lang.String p0);
        void onCameraDisconnected(java.lang.String p0);
        void onCameraFreezed(java.lang.String p0, java.lang.String p1);
        void onCameraError(java.lang.String p0, com.baijiayun.CameraSession.FailureType p1, java.lang.String p2);
        void onCameraSwitchDone(java.lang.String p0, boolean p1);
        void onCameraStartError(java.lang.String p0, com.baijiayun.CameraSession.FailureType p1, java.lang.String p2);
        void onCameraSwitchError(java.lang.String p0, java.lang.String p1);
    }
}
