package app.ui.callbacks2;

// SKELETON
public interface PullRefreshListener {
}
