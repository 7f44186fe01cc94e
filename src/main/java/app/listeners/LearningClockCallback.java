package app.listeners;

// SKELETON
public class LearningClockCallback {
}
