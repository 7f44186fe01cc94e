package app.ui.callbacks;

// SKELETON
public interface CameraViewAware {
}
