package app.listeners;

// SKELETON
public class LearningPlanClickListener {
}
