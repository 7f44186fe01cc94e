package app.callbacks2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import camera.CaptureStageGroup;

/** Capture stage groups of an image capture. */
public final class CaptureStageGroups {

    private CaptureStageGroups() {
    }

    /** The group of the single default stage (id 0). */
    public static CaptureStageGroup createDefault() {
        List<androidx.camera.core.impl.d_2> stages = new ArrayList<>();
        stages.add(new androidx.camera.core.impl.d_2.a_2());
        return new StageList(stages);
    }

    /** A group holding its stages in a list. */
    public static final class StageList implements CaptureStageGroup {
        public final List<androidx.camera.core.impl.d_2> stages;

        public StageList(List<androidx.camera.core.impl.d_2> stages) {
            this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public List<androidx.camera.core.impl.d_2> getCaptureConfigs() {
            return stages;
        }
    }
}
