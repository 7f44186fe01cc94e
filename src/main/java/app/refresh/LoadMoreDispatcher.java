package app.refresh;

// SKELETON
public class LoadMoreDispatcher {
}
