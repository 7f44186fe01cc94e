package app.ui.callbacks;

/** Holder of the camera view a capture layout reports to. */
public interface CameraViewAware {
}
