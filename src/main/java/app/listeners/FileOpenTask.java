package app.listeners;

// SKELETON
public class FileOpenTask {
}
