// Stand-in for CameraX ProcessCameraProvider (shortened name): c = the process-wide instance,
// b = its CameraX. Binding use cases to a lifecycle succeeds and keeps them until unbound; no
// camera device is opened here, so bound use cases produce no frames.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public static final b_2 c = new b_2();

    public CameraX b;
    private final Map<LifecycleOwner, List<UseCase>> bound = new LinkedHashMap<>();

    /** Binds the use cases to the lifecycle owner. */
    public synchronized void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        List<UseCase> list = bound.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            bound.put(owner, list);
        }
        for (UseCase useCase : useCases) {
            if (!list.contains(useCase)) {
                list.add(useCase);
            }
        }
    }

    public synchronized boolean isBound(UseCase useCase) {
        for (List<UseCase> list : bound.values()) {
            if (list.contains(useCase)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void unbind(UseCase... useCases) {
        for (List<UseCase> list : bound.values()) {
            for (UseCase useCase : useCases) {
                list.remove(useCase);
            }
        }
    }

    public synchronized void unbindAll() {
        bound.clear();
    }

    public synchronized List<UseCase> getBound(LifecycleOwner owner) {
        List<UseCase> list = bound.get(owner);
        return list == null ? Collections.<UseCase>emptyList() : new ArrayList<>(list);
    }
}
