package app.listeners;

// SKELETON
public class ExerciseSubmitCallback {
}
