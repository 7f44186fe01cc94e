package app.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;

import com.luck.picture.lib.camera.CustomCameraView;

import app.lifecycle.LifecycleOwnerHost;

public final class CameraLifecycleObserver implements d_2 {
    /**
     * Ignores every lifecycle event; only a static field of CustomCameraView is read.
     */
    @Override
    public final void d(LifecycleOwnerHost lifecycleOwnerHost, Lifecycle.Event event) {
        int i = CustomCameraView.q;
    }
}
