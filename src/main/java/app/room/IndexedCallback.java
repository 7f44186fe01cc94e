package app.room;

// SKELETON
public class IndexedCallback {
}
