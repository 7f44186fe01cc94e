/*
 * Supplies a camera's control handle together with its info.
 */
package app.callbacks2;

import androidx.camera.core.impl.CameraControlInternal;

import camera.CameraInfoInternal;

public interface CameraControlProvider {
    CameraControlInternal getCameraControl();

    CameraInfoInternal getCameraInfo();
}
