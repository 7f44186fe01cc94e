/*
 * Tracks cameras in an insertion-ordered map guarded by one shared lock, together with an in-use
 * set and a deinit completer and future; ListenerDispatcher type 0 stores the completer under that
 * same lock.
 */
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraRepository {
    public final Object lock = new Object();
    public final LinkedHashMap cameraMap = new LinkedHashMap();
    public final HashSet inUse = new HashSet();
    public CallbackToFutureAdapter.a_2<Void> deinitCompleter;
    public ListenableFuture<Void> deinitFuture;

    /**
     * Copies the map values while holding the lock, so callers iterate an insertion-ordered
     * snapshot that later map changes do not affect.
     */
    public final LinkedHashSet<CameraInternal> getCameras() {
        synchronized (lock) {
            return new LinkedHashSet(cameraMap.values());
        }
    }


}
