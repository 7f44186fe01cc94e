// Stand-in for CameraX's process-wide CameraX instance: b = its lock, c = the shared lock,
// e = the shutdown future of the previous instance (done: none pending).
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraX {
    public static final Object c = new Object();
    public static ListenableFuture<Void> e = Futures.immediateFuture(null);

    public final Object b = new Object();
}
