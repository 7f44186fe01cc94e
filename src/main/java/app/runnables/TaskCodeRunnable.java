package app.runnables;

// SKELETON
public class TaskCodeRunnable {
}
