package app.video;

// SKELETON
public class CollectCallback {
}
