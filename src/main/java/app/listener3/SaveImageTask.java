package app.listener3;

// SKELETON
public class SaveImageTask {
}
