package app.common;

// SKELETON
public class NegativeDismissListener {
}
