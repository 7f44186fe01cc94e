package app.imageopts;

// SKELETON
public class ImageOptions {
}
