// Stand-in for CameraX CameraControlInternal: controls of a camera (a_2 = the empty control used when
// no camera is bound).
package androidx.camera.core.impl;

public interface CameraControlInternal {
    CameraControlInternal a_2 = new CameraControlInternal$a();
}
