package app.room;

// SKELETON
public class ProcessingState {
}
