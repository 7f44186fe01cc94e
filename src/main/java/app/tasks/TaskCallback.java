package app.tasks;

// SKELETON
public interface TaskCallback {
}
