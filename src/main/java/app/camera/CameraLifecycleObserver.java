/*
 * Observes lifecycle events from any LifecycleOwner it is registered with; onStateChanged reads
 * the static CustomCameraView.q and ignores both the owner and the event type.
 */
package app.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.camera.CustomCameraView;


public final class CameraLifecycleObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwnerHost, Lifecycle.Event event) {
        int i = CustomCameraView.q;
    }
}
