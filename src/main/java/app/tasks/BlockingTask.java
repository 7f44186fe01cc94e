package app.tasks;

// SKELETON
public class BlockingTask {
}
