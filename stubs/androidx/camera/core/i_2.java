// Stand-in for CameraX ImageCapture's AF/AE convergence check (shortened name): true once the result
// shows focus and exposure settled, null while still converging.
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.b_2;

public final class i_2 implements f_2.e_2.a_2<Boolean> {
    @Override
    public Boolean a(b_2 result) {
        boolean afReady = result.b() == CameraCaptureMetaData$AfMode.OFF
                || result.b() == CameraCaptureMetaData$AfMode.UNKNOWN
                || result.a() == CameraCaptureMetaData$AfState.FOCUSED
                || result.a() == CameraCaptureMetaData$AfState.LOCKED_FOCUSED
                || result.a() == CameraCaptureMetaData$AfState.LOCKED_NOT_FOCUSED;
        boolean aeReady = result.c() == CameraCaptureMetaData$AeState.CONVERGED
                || result.c() == CameraCaptureMetaData$AeState.FLASH_REQUIRED
                || result.c() == CameraCaptureMetaData$AeState.UNKNOWN;
        return afReady && aeReady ? Boolean.TRUE : null;
    }
}
