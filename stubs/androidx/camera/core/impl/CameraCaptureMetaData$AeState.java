// Stand-in for CameraX CameraCaptureMetaData.AeState: the auto-exposure state a capture result reports.
package androidx.camera.core.impl;

public enum CameraCaptureMetaData$AeState {
    UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED
}
