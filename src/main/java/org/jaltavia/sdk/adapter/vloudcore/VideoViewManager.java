package org.jaltavia.sdk.adapter.vloudcore;

import java.util.HashMap;
import java.util.Map;

/** Keeps, per user, whether the local camera faces front, so that user's view can be mirrored. */
public class VideoViewManager {
    private final Map<String, Boolean> frontFacing = new HashMap<>();

    public void cameraFacingChanged(String userId, boolean isFrontFacing) {
        frontFacing.put(userId, isFrontFacing);
    }

    /** A front camera's picture is shown mirrored. */
    public boolean isMirrored(String userId) {
        Boolean front = frontFacing.get(userId);
        return front != null && front;
    }
}
