package app.picture;

// SKELETON
public class MediaGridAdapter {
}
