/*
 * Holds a CustomCameraView as an immutable public reference, exposing it to code that works with
 * CameraViewAware objects.
 */
package app.camera;

import com.luck.picture.lib.camera.CustomCameraView;

import app.ui.callbacks.CameraViewAware;

public final class CameraViewHolder implements CameraViewAware {
    public final CustomCameraView view;

    public CameraViewHolder(CustomCameraView customCameraView) {
        this.view = customCameraView;
    }
}
