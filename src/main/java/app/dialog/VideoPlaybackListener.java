package app.dialog;

// SKELETON
public interface VideoPlaybackListener {
}
