package app.callbacks2;

// SKELETON
public class TaskRunnable2 {
}
