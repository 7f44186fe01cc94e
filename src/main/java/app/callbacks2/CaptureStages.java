/*
 * Supplies capture stage sources: createDefault puts one newly built stage into an array and hands
 * it to CaptureStageList, whose constructor rejects a null or empty list and keeps its own
 * read-only copy, which getCaptureConfigs returns unchanged on every call.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import camera.CaptureStageSource;

/**
 * Builds {@link CaptureStageSource} instances. {@link #createDefault()} returns one holding a
 * single {@link androidx.camera.core.impl.d_2.a_2} stage.
 */
public final class CaptureStages {

    public static CaptureStageList createDefault() {
        androidx.camera.core.impl.d_2[] stages = {new androidx.camera.core.impl.d_2.a_2()};
        return new CaptureStageList(Arrays.asList(stages));
    }

    public static final class CaptureStageList implements CaptureStageSource {
        public final List<androidx.camera.core.impl.d_2> mStages;

        public CaptureStageList(List<androidx.camera.core.impl.d_2> stages) {
            if (stages == null || stages.isEmpty()) {
                throw new IllegalArgumentException(
                        "Cannot set an empty CaptureStage list.");
            }
            // Copying before wrapping keeps later changes to the caller's list out of mStages, and
            // the unmodifiable wrapper blocks changes made through the getter.
            mStages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public List<androidx.camera.core.impl.d_2> getCaptureConfigs() {
            return mStages;
        }
    }
}
