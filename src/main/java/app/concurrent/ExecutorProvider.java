package app.concurrent;

// SKELETON
public class ExecutorProvider {
}
