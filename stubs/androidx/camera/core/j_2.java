// Stand-in for CameraX ImageCapture's pending capture-result check (shortened name): completes its
// completer with the expected value on the first capture result it is given.
package androidx.camera.core;

import androidx.camera.core.impl.b_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class j_2 {
    public final CallbackToFutureAdapter.a_2 a;
    public final Object b;

    public j_2(CallbackToFutureAdapter.a_2 completer, Object value) {
        this.a = completer;
        this.b = value;
    }

    /** Completes on the result; true when done. */
    @SuppressWarnings("unchecked")
    public boolean a(b_2 result) {
        a.a(b);
        return true;
    }
}
