// Stand-in for CameraX's Android ImageReader proxy (shortened name): no camera writes to it here.
package androidx.camera.core;

public class l_2 {
}
