package app.tasks;

// SKELETON
public class IntTaskRunnable {
}
