package app.camera;

import com.luck.picture.lib.camera.CustomCameraView;

import app.ui.callbacks.e_2;

/** The cancel/confirm listener of a camera view's capture bar: it acts on the camera view a. */
public final class c_2 implements e_2 {
    public final CustomCameraView a;

    public c_2(CustomCameraView cameraView) {
        this.a = cameraView;
    }
}
