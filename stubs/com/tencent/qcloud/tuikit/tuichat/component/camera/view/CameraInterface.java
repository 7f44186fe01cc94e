// Stand-in for the Tencent IM UI kit (kit core not served): camera control of the chat camera. No camera here: recording never starts.
package com.tencent.qcloud.tuikit.tuichat.component.camera.view;

public class CameraInterface {
    public interface FocusCallback {
        void focusSuccess();
    }

    public interface StopRecordCallback {
        void recordResult(String url, String firstFrame);
    }

    private static final CameraInterface INSTANCE = new CameraInterface();
    private boolean recording;
    private String videoPath;

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Releases the camera. */
    public static void b() {
        INSTANCE.recording = false;
        INSTANCE.videoPath = null;
    }

    /** Stops recording and hands the result (none without a camera) to callback. */
    public static void c(CameraInterface camera, StopRecordCallback callback) {
        String path = camera.recording ? camera.videoPath : null;
        camera.recording = false;
        if (callback != null) {
            callback.recordResult(path, null);
        }
    }
}
