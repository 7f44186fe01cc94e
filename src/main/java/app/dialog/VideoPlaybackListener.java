package app.dialog;

/** Receives the taps of a video view (play/pause toggling). */
public interface VideoPlaybackListener {
}
