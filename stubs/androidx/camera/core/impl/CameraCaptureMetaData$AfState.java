// Stand-in for CameraX CameraCaptureMetaData.AfState: the auto-focus state a capture result reports.
package androidx.camera.core.impl;

public enum CameraCaptureMetaData$AfState {
    UNKNOWN, INACTIVE, SCANNING, FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED
}
