package app.callbacks2;

import androidx.camera.core.ImageInfo;

/** What is known of one captured image: its rotation and the time it was taken. */
public final class CaptureInfo implements ImageInfo {
    public final int rotationDegrees;
    public final long timestamp;

    public CaptureInfo(int rotationDegrees, long timestamp) {
        this.rotationDegrees = rotationDegrees;
        this.timestamp = timestamp;
    }

    /** The rotation, in degrees, that turns the image upright. */
    @Override
    public int b() {
        return rotationDegrees;
    }
}
