package app.listeners;

// SKELETON
public class MistakeLengthWatcher {
}
