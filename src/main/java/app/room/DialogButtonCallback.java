package app.room;

// SKELETON
public class DialogButtonCallback {
}
