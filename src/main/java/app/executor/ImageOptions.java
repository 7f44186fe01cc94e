package app.executor;

// SKELETON
public class ImageOptions {
}
