// Stand-in for CameraX CameraCaptureMetaData.AfMode: the auto-focus state a capture result reports.
package androidx.camera.core.impl;

public enum CameraCaptureMetaData$AfMode {
    UNKNOWN, OFF, ON_MANUAL_AUTO, ON_CONTINUOUS_AUTO
}
