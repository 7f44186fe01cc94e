package app.listeners;

// SKELETON
public class PerfectInfoCallback {
}
