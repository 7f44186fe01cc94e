/*
 * Selects cameras by passing their info objects through an ordered chain of filters.
 * filterCameraInfos collects each camera's info, selectCameras runs the chain, and the cameras
 * whose info survives are kept in input order. Two presets are built once: one with facing value 1
 * (back) and one with facing value 0 (front).
 */
package app.callbacks2;

import camera.CameraInternal;
import camera.LensFacingFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA;
    public static final CameraSelector DEFAULT_FRONT_CAMERA;
    /**
     * Iteration order is application order: each filter receives the previous filter's output.
     */
    public final LinkedHashSet<CameraFilter> cameraFilters;

    static {
        // Facing value 1 builds the back default, and 0 builds the front default.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(new LensFacingFilter(1));
        DEFAULT_BACK_CAMERA = new CameraSelector(linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        linkedHashSet2.add(new LensFacingFilter(0));
        DEFAULT_FRONT_CAMERA = new CameraSelector(linkedHashSet2);
    }

    public CameraSelector(LinkedHashSet<CameraFilter> linkedHashSet) {
        this.cameraFilters = linkedHashSet;
    }

    /**
     * A camera is kept only if its info is contained in the selected list, so the result follows
     * the input's order, not the filters' order.
     */
    public final LinkedHashSet<CameraInternal> filterCameraInfos(LinkedHashSet<CameraInternal> linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<CameraInternal> it = linkedHashSet.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // A fresh set is created on every pass, but only the one from the final pass is filled
            // and returned.
            LinkedHashSet<CameraInternal> linkedHashSet2 = new LinkedHashSet<>();
            if (hasNext) {
                arrayList.add(it.next().getCameraInfo());
            } else {
                List selectCameras = selectCameras(arrayList);
                for (CameraInternal cameraInternal : linkedHashSet) {
                    if (selectCameras.contains(cameraInternal.getCameraInfo())) {
                        linkedHashSet2.add(cameraInternal);
                    }
                }
                return linkedHashSet2;
            }
        }
    }

    public final List selectCameras(ArrayList arrayList) {
        // arrayList2 tracks the running intersection used to check filter output, and arrayList3
        // holds the latest filter result.
        ArrayList arrayList2 = new ArrayList(arrayList);
        arrayList2.getClass();
        List arrayList3 = new ArrayList();
        arrayList3.addAll(arrayList2);
        Iterator<CameraFilter> it = this.cameraFilters.iterator();
        while (it.hasNext()) {
            List filter = it.next().filter(Collections.unmodifiableList(arrayList3));
            // An empty result aborts the whole selection; for example, a front-facing filter
            // applied to back cameras only throws here instead of returning nothing.
            if (filter.isEmpty()) {
                throw new IllegalArgumentException("No available camera can be found.");
            }
            // Filters may only drop entries; any entry outside the running intersection is
            // rejected.
            if (!arrayList2.containsAll(filter)) {
                throw new IllegalArgumentException("The output isn't contained in the input.");
            }
            arrayList2.retainAll(filter);
            arrayList3 = filter;
        }
        // With no filters, this is a copy of the input list.
        return arrayList3;
    }
}
