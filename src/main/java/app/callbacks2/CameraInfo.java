/*
 * Declares read-only camera details and an observable camera state as LiveData.
 */
package app.callbacks2;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    String getCameraId();

    boolean isFrontFacing();

    int getSensorRotation();

    int getZoomLevel();

    LiveData<?> getCameraState();
}
