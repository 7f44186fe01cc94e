package app.dispatch;

// SKELETON
public class PairTaskRunnable {
}
