/*
 * Internal camera contract that joins control-provider and use-case callbacks with state live
 * data, internal info and internal control.
 */
package camera;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraControlInternal;

import app.callbacks2.CameraControlProvider;

public interface CameraInternal extends CameraControlProvider, UseCase.c_2 {

    LiveDataSource<Object> getCameraStateLiveData();

    CameraInfoInternal getCameraInfoInternal();

    CameraControlInternal getCameraControl2();


    /**
     * Delegates getCameraInfo to getCameraInfoInternal, so implementers supply only the internal
     * form.
     */
    @Override
    default CameraInfoInternal getCameraInfo() {
        return getCameraInfoInternal();
    }
}
