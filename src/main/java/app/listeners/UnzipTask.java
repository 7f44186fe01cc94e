package app.listeners;

// SKELETON
public class UnzipTask {
}
