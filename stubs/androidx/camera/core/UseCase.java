// Stand-in for CameraX UseCase, in the shortened member names callers use (e = config,
// a_5 = state listeners, a() = bound camera, c() = camera id). No camera device exists here, so a
// use case stays unbound: a() answers null until a camera is attached.
package androidx.camera.core;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.h_2;

import java.util.HashSet;
import java.util.Set;

public abstract class UseCase {
    /** the use case's config */
    public h_2 e = new h_2();
    /** listeners of state changes */
    public final Set<c_2> a_5 = new HashSet<>();
    /** the camera this use case is bound to, null when unbound */
    protected Object b_5;
    /** the camera id given by the last surface update */
    protected String c_5;

    /** The bound camera, or null. */
    public Object a() {
        synchronized (this) {
            return b_5;
        }
    }

    /** The camera control of the bound camera; the empty control when unbound. */
    public CameraControlInternal b() {
        return CameraControlInternal.a_2;
    }

    /** The bound camera's id. */
    public String c() {
        Object camera = a();
        if (camera == null) {
            throw new IllegalStateException("No camera attached to use case: " + this);
        }
        return c_5 != null ? c_5 : String.valueOf(camera);
    }

    /** Updates the surface for the given camera id. */
    public void m(Object resolution, String cameraId) {
        c_5 = cameraId;
    }

    public void attach(Object camera) {
        synchronized (this) {
            b_5 = camera;
        }
        for (c_2 listener : new HashSet<>(a_5)) {
            listener.g();
        }
    }

    public void detach() {
        synchronized (this) {
            b_5 = null;
        }
    }

    /** Listener of use case state changes; g = reset. */
    public interface c_2 {
        void g();
    }
}
