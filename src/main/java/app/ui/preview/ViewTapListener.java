package app.ui.preview;

// SKELETON
public interface ViewTapListener {
}
