package app.listeners;

// SKELETON
public class EvaluateCloseListener {
}
