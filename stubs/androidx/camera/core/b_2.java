// Stand-in for CameraX SurfaceRequest.Result (shortened name): the outcome code and the surface it is about.
package androidx.camera.core;

import android.view.Surface;

public final class b_2 {
    public final int a;
    public final Surface b;

    public b_2(int resultCode, Surface surface) {
        this.a = resultCode;
        this.b = surface;
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + a + ", surface=" + b + "}";
    }
}
