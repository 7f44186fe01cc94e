// Stand-in for the vendor SDK class org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper (no registry serves it).
package org.jaltavia.sdk.vcap;

public class BRTCScreenCaptureWrapper {
    public static Object a(android.view.WindowManager p0, android.view.View p1, Object p2) { return null; }
    public static Object b(org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper p0) { return null; }
    public interface ScreenCapturerEventListener {
        void onScreenCaptureStarted();
        void onScreenCaptureError(org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper.ScreenShareErrorCode p0, java.lang.String p1);
        void onScreenCaptureStoped(org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper.ScreenStopReason p0);
    }
    public enum ScreenShareErrorCode {
        MEDIA_PROJECTION_PERMISSION_DENIED, INVALID_MEDIA_PROJECTION_REQUEST_CODE, INVALID_STATE, ALREADY_START,
        NOT_READY, UNKNOWN
    }
    public static class ScreenStopReason {
        public int value;
    }
}
