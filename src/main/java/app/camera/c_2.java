package app.camera;

import com.luck.picture.lib.camera.CustomCameraView;

import app.ui.callbacks.CameraViewAware;

/** The cancel/confirm listener of a camera view's capture bar: it acts on the camera view a. */
public final class c_2 implements CameraViewAware {
    public final CustomCameraView a;

    public c_2(CustomCameraView cameraView) {
        this.a = cameraView;
    }
}
