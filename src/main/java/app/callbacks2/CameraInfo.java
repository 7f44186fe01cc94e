package app.callbacks2;

public interface CameraInfo {

    String getCameraId();

    boolean isFrontFacing();

    int getSensorRotation();

    int getZoomLevel();

    NewPlayListener getCameraState();
}
