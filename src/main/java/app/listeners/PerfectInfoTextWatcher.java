package app.listeners;

// SKELETON
public class PerfectInfoTextWatcher {
}
