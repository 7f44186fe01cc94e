package app.picker;

// SKELETON
public interface PageResultListener {
}
