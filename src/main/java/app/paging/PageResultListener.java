package app.paging;

// SKELETON
public interface PageResultListener {
}
