// Stand-in for CameraX CameraControlInternal's default empty instance: a control with no camera behind it.
package androidx.camera.core.impl;

public class CameraControlInternal$a implements CameraControlInternal {
}
