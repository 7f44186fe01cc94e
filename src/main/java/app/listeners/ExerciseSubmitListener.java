package app.listeners;

// SKELETON
public class ExerciseSubmitListener {
}
