package app.pictureadapter;

// SKELETON
public class MediaListAdapter {
}
