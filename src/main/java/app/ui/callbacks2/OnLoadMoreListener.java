package app.ui.callbacks2;

// SKELETON
public interface OnLoadMoreListener {
}
